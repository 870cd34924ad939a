/* Stand-in for OtpView (com.github.aabhasr1:OtpView, a JitPack library Maven Central does not serve). */
package in.aabhasjindal.otptextview;

/** Told of each edit and of a complete code. */
public interface OTPListener {
    void onInteraction();

    void onOtpComplete(String otp);
}
