// Stand-in for the UMP consent SDK's info-update failure listener.
package consent;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
