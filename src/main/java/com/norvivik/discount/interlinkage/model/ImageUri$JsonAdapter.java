package com.norvivik.discount.interlinkage.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ImageUri$JsonAdapter extends TypeAdapter<ImageUri> {

    final ImageUri uri;

    public ImageUri$JsonAdapter(ImageUri uri) {
        this.uri = uri;
    }

    @Override
    public void write(JsonWriter out, ImageUri value) throws IOException {
        if (null == value) {
            out.nullValue();
        } else {
            // A null path is written as JSON null, and read() turns that back into a null
            // reference, not an ImageUri.
            out.value(ImageUri.getPath(value));
        }
    }

    @Override
    public ImageUri read(JsonReader in) throws IOException {
        final ImageUri value;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            value = null;
        } else {
            // An empty string still yields an ImageUri, but with a null path.
            String path = in.nextString();
            value = new ImageUri(path);
        }
        return value;
    }
}
