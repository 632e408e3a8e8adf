/*
 * Builds a Retrofit instance for the API at Constant.BASE_URL, parsing bodies with a lenient Gson
 * and sending calls through an OkHttp client with one interceptor. The interceptor proceeds with
 * the request, retries through sendReqeust only while it holds no response, then buffers the body
 * so the status code can be logged before it returns a rebuilt response.
 */
package com.cynetor.migenteandroid.retrofit;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cynetor.migenteandroid.utils.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

	/**
	 * Retry settings are static and shared by every client built here; tryCount is reset at the
	 * start of each intercepted call.
	 */
	public static int maxLimit = 10;
	public static int waitThreshold = 3000;
	public static int tryCount=0;
	public static Retrofit getClient(Context context) {

		Gson gson = new GsonBuilder()
                .setLenient()
                .create();

		OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
		httpClient.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request request = chain.request();
				HttpUrl url = request.url().newBuilder().build();
				Request newRequest = request.newBuilder().url(url).build();

				Response response = chain.proceed(newRequest);
				tryCount=0;
				// With maxLimit 10 and waitThreshold 3000 ms, this waits at most 10 × 3 s = 30 s
				// across ten retries.
				while ((response == null) && tryCount <maxLimit) {

					tryCount++;
					try {
						//Wait for 3 sec to excute next request
						Thread.sleep(waitThreshold);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					response = sendReqeust(chain,newRequest);
				}
				try {
					// string() consumes the body stream, so the response is rebuilt with a new
					// body made from the saved text and the original content type; returning the
					// old one would hand callers an exhausted body.
					final String responseBo=response.body().string();
					Log.d("TAG", "response"+response.code());
					return response.newBuilder()
							.body(ResponseBody.create(response.body().contentType(),responseBo))
							.build();
				}catch (Exception e){
					e.printStackTrace();
				}

				// Reached only when buffering threw; the response is returned as it stands.
				return response;
			}
		});
		// Reads may take up to 100 s; connecting may take up to 30 s.
		httpClient.readTimeout(100, TimeUnit.SECONDS);
		httpClient.connectTimeout(30000, TimeUnit.MILLISECONDS);

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constant.BASE_URL)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.client(httpClient.build())
				.build();

		return retrofit;
	}

	/**
	 * Sends the request again; returns null if it fails or the response is not successful.
	 */
	public static Response sendReqeust(Interceptor.Chain chain,Request request) {

		try{
			Response response = chain.proceed(request);
			if(response.isSuccessful()) {
				return response;
			}
			else return null;
		}catch (Exception e){
			return null;
		}
	}
}
