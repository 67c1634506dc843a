package pinyin;

import com.app.huataolife.pojo.ht.FriendsBean;

import java.util.Comparator;

/**
 * Orders contacts by their index letter: the marks "↑" (customer service) and "☆" (starred) first,
 * then A to Z, and "#" (names that start with no letter) last.
 */
public class SortLetterComparator implements Comparator<FriendsBean> {

    @Override
    public int compare(FriendsBean o1, FriendsBean o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    static int compareLetters(String a, String b) {
        int byRank = Integer.compare(rank(a), rank(b));
        return byRank != 0 ? byRank : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(String letter) {
        if ("↑".equals(letter)) return 0;
        if ("\u2606".equals(letter)) return 1;
        if ("#".equals(letter) || letter == null) return 3;
        return 2;
    }
}
