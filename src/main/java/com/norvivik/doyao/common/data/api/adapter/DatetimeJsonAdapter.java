package com.norvivik.doyao.common.data.api.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The API's date-times: "yyyy-MM-dd HH:mm:ss" in local time.
 */
public class DatetimeJsonAdapter extends TypeAdapter<Date> {

  private static DateFormat format() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      out.value(format().format(value));
    }
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    String text = in.nextString();
    try {
      return format().parse(text);
    } catch (ParseException e) {
      throw new JsonSyntaxException(text, e);
    }
  }
}
