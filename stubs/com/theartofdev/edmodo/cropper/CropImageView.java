// Stand-in for the edmodo Android-Image-Cropper (not served here): own code, called members only.
package com.theartofdev.edmodo.cropper;

/** Only the guideline setting is used. */
public final class CropImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    private CropImageView() {
    }
}
