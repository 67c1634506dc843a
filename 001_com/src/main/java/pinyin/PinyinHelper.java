package pinyin;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese names as pinyin, for the A-Z index of the contact lists (ICU's Han-Latin
 * transliteration, without tone marks).
 */
public final class PinyinHelper {
    private static Transliterator transliterator;

    private PinyinHelper() {
    }

    /** "桃小花" gives "tao xiao hua"; text without Chinese comes back as it is, "" for null. */
    public static synchronized String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).toLowerCase(Locale.ROOT);
    }

    public static String getPinyin(String text) {
        return toPinyin(text);
    }
}
