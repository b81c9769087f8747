/*
 * Converts Date fields to and from JSON strings with the shared API datetime pattern, and passes
 * JSON null through unchanged in both directions.
 */
package com.norvivik.doyao.common.data.api.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.norvivik.doyao.common.util.DateFormats;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

/**
 * The API's date-times: "yyyy-MM-dd HH:mm:ss" in local time.
 */
public class DatetimeJsonAdapter extends TypeAdapter<Date> {

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      out.value(DateFormats.api().getDatetimeFormat().format(value));
    }
  }

  @Override public Date read(JsonReader in) throws IOException {
    // A JSON null must be consumed with nextNull before returning, or the reader would stay on
    // that token.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String text = in.nextString();
    try {
      return DateFormats.api().fromDatetimeOrThrow(text);
    } catch (ParseException e) {
      // The raw text is kept in the exception, so Gson reports a malformed value that names the
      // input that failed.
      throw new JsonSyntaxException(text, e);
    }
  }
}
