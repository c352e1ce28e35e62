// Stand-in for androidx.emoji2:emoji2-bundled (not served here): own code, metadata from emoji-java's table.
package androidx.emoji2.bundled;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import com.vdurmont.emoji.Emoji;
import com.vdurmont.emoji.EmojiManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No emoji font ships here, so the metadata that EmojiCompat reads from one is built from
 * emoji-java's emoji table instead. EmojiCompat then finds every emoji sequence of the table
 * (skin tones included), so that process() and getEmojiStart() work. An emoji span draws the
 * sequence's first code point in the default typeface, as there is no emoji font of its own.
 * The table is built on the calling thread.
 */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    private static final int VARIATION_SELECTOR_16 = 0xFE0F;
    private static final int FIRST_SKIN_TONE = 0x1F3FB;
    private static final int LAST_SKIN_TONE = 0x1F3FF;
    private static final short GLYPH_SIZE = 100;

    public BundledEmojiCompatConfig(Context context) {
        super(callback -> {
            try {
                callback.onLoaded(MetadataRepo.create(Typeface.DEFAULT, metadataFont()));
            } catch (Throwable e) {
                callback.onFailed(e);
            }
        });
    }

    /** Every sequence of the table, without variation selectors, and with each skin tone. */
    private static List<int[]> sequences() {
        Map<String, int[]> unique = new LinkedHashMap<>();
        for (Emoji emoji : EmojiManager.getAll()) {
            int[] cps = emoji.getUnicode().codePoints().filter(cp -> cp != VARIATION_SELECTOR_16).toArray();
            if (cps.length == 0) continue;
            unique.put(Arrays.toString(cps), cps);
            if (emoji.supportsFitzpatrick()) {
                for (int tone = FIRST_SKIN_TONE; tone <= LAST_SKIN_TONE; tone++) {
                    int[] toned = new int[cps.length + 1];
                    toned[0] = cps[0];
                    toned[1] = tone;
                    System.arraycopy(cps, 1, toned, 2, cps.length - 1);
                    unique.put(Arrays.toString(toned), toned);
                }
            }
        }
        return new ArrayList<>(unique.values());
    }

    /**
     * The metadata list in the form EmojiCompat reads from an emoji font: an OpenType file whose
     * one table, "meta", holds the list as an "Emji" data map.
     */
    private static ByteBuffer metadataFont() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        List<int[]> sequences = sequences();
        int[] items = new int[sequences.size()];
        for (int i = 0; i < items.length; i++) {
            int[] cps = sequences.get(i);
            int codepoints = MetadataItem.createCodepointsVector(builder, cps);
            MetadataItem.startMetadataItem(builder);
            MetadataItem.addId(builder, cps[0]);
            MetadataItem.addEmojiStyle(builder, true);
            MetadataItem.addWidth(builder, GLYPH_SIZE);
            MetadataItem.addHeight(builder, GLYPH_SIZE);
            MetadataItem.addCodepoints(builder, codepoints);
            items[i] = MetadataItem.endMetadataItem(builder);
        }
        int list = MetadataList.createListVector(builder, items);
        MetadataList.startMetadataList(builder);
        MetadataList.addVersion(builder, 1);
        MetadataList.addList(builder, list);
        MetadataList.finishMetadataListBuffer(builder, MetadataList.endMetadataList(builder));
        byte[] data = builder.sizedByteArray();

        int metaOffset = 12 + 16;
        int dataOffset = 16 + 12;
        ByteBuffer font = ByteBuffer.allocate(metaOffset + dataOffset + data.length);
        // Offset table: version, one table, then its search fields (unused by the reader).
        font.putInt(0x00010000).putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        // Table record: tag "meta", checksum, offset, length.
        font.putInt(0x6D657461).putInt(0).putInt(metaOffset).putInt(dataOffset + data.length);
        // meta table: version, flags, reserved, one data map: tag "Emji", offset, length.
        font.putInt(1).putInt(0).putInt(0).putInt(1);
        font.putInt(0x456D6A69).putInt(dataOffset).putInt(data.length);
        font.put(data);
        font.rewind();
        return font;
    }
}
