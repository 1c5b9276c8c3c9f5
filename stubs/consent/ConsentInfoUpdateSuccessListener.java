// Stand-in for the UMP consent SDK's info-update success listener.
package consent;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
