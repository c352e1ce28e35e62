// Stand-in for the warting signature-view library (its served version does not resolve): own code.
package se.warting.signatureview.views;

public interface SignedListener {
    void onStartSigning();

    void onSigned();

    void onClear();
}
