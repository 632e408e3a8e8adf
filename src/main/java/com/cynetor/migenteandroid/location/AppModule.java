/*
 * Dagger module that supplies the application object, a private SharedPreferences file and a
 * GoogleApiClient with the location and app-indexing APIs, each as a singleton within its
 * component.
 */
package com.cynetor.migenteandroid.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.cynetor.migenteandroid.MyApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

  private MyApp app;


  public AppModule(MyApp app) {
    this.app = app;
  }

  @Provides
  @Singleton
  MyApp provideApp() {
    return app;
  }

  @Provides
  @Singleton
  SharedPreferences providesSharedPreferences() {
    // Every injection gets the same "PEOPLE_PREFERENCES" file, which is private to this app.
    return app.getSharedPreferences("PEOPLE_PREFERENCES", Context.MODE_PRIVATE);
  }

  @Provides
  @Singleton
  GoogleApiClient provideGoogleApiClient() {
    // The client is built here but not connected, so whoever injects it must call connect.
    return new GoogleApiClient.Builder(app)
            .addApi(LocationServices.API)
            .addApi(AppIndex.API).build();
  }

}
