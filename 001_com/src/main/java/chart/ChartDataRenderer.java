/*
 * Builds matching lists of day labels and parsed prices, one pair per entry in order, and hands
 * both to the chart. A null chart or list leaves the chart unchanged.
 */
package chart;

import android.content.Context;

import com.app.huataolife.pojo.ht.GoldBeanPriceResponse;
import com.app.huataolife.view.linechart.MyLineChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the days' gold-bean prices of a price response on the trading hall's line chart.
 */
public class ChartDataRenderer {

    public void render(Context context, MyLineChart chart, GoldBeanPriceResponse response) {
        if (chart == null || response.getList() == null) {
            return;
        }
        List<String> days = new ArrayList<>();
        List<Float> prices = new ArrayList<>();
        for (GoldBeanPriceResponse.PriceInfo info : response.getList()) {
            days.add(info.getDay());
            // A price that is not numeric, for example an empty string, makes parseFloat throw.
            prices.add(Float.parseFloat(info.getPrice()));
        }
        chart.setData(days, prices);
    }
}
