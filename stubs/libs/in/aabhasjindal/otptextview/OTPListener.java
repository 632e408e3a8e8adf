// Stand-in for OtpView's OTPListener (com.github.aabhasr1:OtpView), a library no registry serves.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    void onInteractionListener();

    void onOTPComplete(String otp);
}
