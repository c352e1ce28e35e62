// Stand-in for ML Kit Text Recognition's TextRecognizer: a plain stand-in that finds no text in any image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognizer {
    /** Completes at once with an empty result: no text is recognised without the model. */
    public Task<Text> process(InputImage image) {
        return Task.forResult(new Text(""));
    }

    /** Holds no model, so there is nothing to release. */
    public void close() {
    }
}
