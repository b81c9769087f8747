/*
 * Wraps an image path that Gson reads and writes as a plain JSON string, and builds Picasso load
 * requests from it. The constructor stores null for blank paths, and getPath returns null for a
 * null instance. Every load helper goes through getPath, so a missing or blank image reaches
 * Picasso as a null path.
 */
package com.norvivik.discount.interlinkage.model;

import android.content.Context;
import android.util.DisplayMetrics;

import com.norvivik.doyao.common.util.Texts;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.io.Serializable;

/**
 * Serialized as a bare string through ImageUri.JsonAdapter.
 */
@JsonAdapter(ImageUri.JsonAdapter.class)
public class ImageUri implements Serializable {
    private final String path;

    /**
     * Static so that callers can pass a null ImageUri and get a null path instead of a
     * NullPointerException.
     */
    public static String getPath(ImageUri instance) {
        return null == instance ? null : instance.path;
    }

    public static RequestCreator load(Picasso picasso, ImageUri instance) {
        String path = getPath(instance);
        return picasso.load(path);
    }

    public static RequestCreator load(Context context, ImageUri instance) {
        Picasso picasso = Picasso.with(context);
        String path = getPath(instance);
        return picasso.load(path);
    }

    public static RequestCreator loadWithScreenWidth(
            Context context, ImageUri instance, int padding) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Example: a 1080-pixel-wide screen with padding 16 gives 1080 - 32 = 1048; a height of 0
        // in resize lets Picasso keep the aspect ratio.
        int width = screenWidth - padding * 2;
        return load(context, instance).resize(width, 0);
    }

    public ImageUri(String path) {
        // Paths that Texts.isTrimmedEmpty flags are stored as null, so they are written back to
        // JSON as null.
        if (Texts.isTrimmedEmpty(path)) {
            this.path = null;
        } else {
            this.path = path;
        }
    }

    @Override
    public String toString() {
        return "ImageUri{" +
                "path='" + path + '\'' +
                '}';
    }

    public static class JsonAdapter extends TypeAdapter<ImageUri> {

        final ImageUri uri;

        public JsonAdapter(ImageUri uri) {
            this.uri = uri;
        }

        @Override
        public void write(JsonWriter out, ImageUri value) throws IOException {
            if (null == value) {
                out.nullValue();
            } else {
                out.value(ImageUri.getPath(value));
            }
        }

        @Override
        public ImageUri read(JsonReader in) throws IOException {
            final ImageUri value;
            // A JSON null is consumed with nextNull so the reader moves past it, and the field
            // becomes null rather than an ImageUri holding null; any other token is read with
            // nextString, which also accepts numbers.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                value = null;
            } else {
                String path = in.nextString();
                value = new ImageUri(path);
            }
            return value;
        }
    }
}
