package pinyin;

import com.app.huataolife.pojo.ht.FriendsBean;

import java.util.Comparator;

/**
 * Orders contacts by their index letter: "↑" (service accounts), then "☆" (my inviter), then A-Z,
 * then "#".
 */
public class SortLetterComparator implements Comparator<FriendsBean> {

    @Override
    public int compare(FriendsBean a, FriendsBean b) {
        String x = a.getSortLetters() == null ? "#" : a.getSortLetters();
        String y = b.getSortLetters() == null ? "#" : b.getSortLetters();
        int rank = Integer.compare(rank(x), rank(y));
        return rank != 0 ? rank : x.compareTo(y);
    }

    private static int rank(String letter) {
        switch (letter) {
            case "\u2191":
                return 0;
            case "\u2606":
                return 1;
            case "#":
                return 3;
            default:
                return 2;
        }
    }
}
