/*
 * Static helpers that join strings with + or append to a StringBuilder; concat builds the weather
 * binding's time and percentage text.
 */
package app.util;

import android.support.v7.widget.RecyclerView;

import c.c.g.a.f_2;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    public static String appendRecyclerView(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.l());
        return stringBuilder.toString();
    }

    public static String concatInt(String str, int index) {
        return str + index;
    }

    public static String concatFormatted(String str, f_2 object, String string) {
        return str + object + string;
    }

    public static String concat(String str, String s) {
        return str + s;
    }

    /**
     * Appends the parser's position description then str, and returns the builder's whole content,
     * not just the appended part.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
