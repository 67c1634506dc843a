package pinyin;

import com.app.huataolife.pojo.ht.CityInfo;

import java.util.Comparator;

/**
 * Orders cities by their index letter, A to Z, with "#" last (as SortLetterComparator does for
 * contacts).
 */
public class CityInfoComparator implements Comparator<CityInfo> {

    @Override
    public int compare(CityInfo o1, CityInfo o2) {
        return SortLetterComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
