/*
 * Supplies grid cells for a virtual numeric keyboard from a list of maps whose "name" entry is the
 * key label. Cells are recycled through a view holder stored as the view's tag. Each position is
 * restyled on every bind: position 9 gets a flat grey label, position 11 shows the delete image
 * instead of text, and the rest restore the label's original background.
 */
package keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.huataolife.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * 数字键盘数据适配器
 */
public class KeyboardAdapter extends BaseAdapter {
    public Context context; // 运行上下文
    /**
     * Item maps at text positions (all but 11) need a "name" entry; the list size sets the cell
     * count.
     */
    public ArrayList<Map<String, String>> items; // 键盘按钮集合


    public KeyboardAdapter(Context context, ArrayList<Map<String, String>> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than key identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_item_virtual_keyboard,null);

            viewHolder = new KeyViewHolder();
            viewHolder.keyText = convertView.findViewById(R.id.btn_keys);
            // Saves the inflated default background so a recycled cell can restore it after being
            // restyled as key 9 or 11.
            viewHolder.keyBackground = viewHolder.keyText.getBackground();
            viewHolder.deleteView = convertView.findViewById(R.id.imgDelete);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (KeyViewHolder) convertView.getTag();
        }
        // Every branch resets visibility and background because a recycled view may carry styling
        // from another position.
        if (position == 9) {
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
            viewHolder.keyText.setVisibility(View.VISIBLE);
            viewHolder.keyText.setText(items.get(position).get("name"));
            viewHolder.keyText.setBackgroundColor(Color.parseColor("#e0e0e0"));

        }else if(position==11){
            // The hidden label gets the delete image as its background, and its text stays
            // whatever an earlier bind left.
            viewHolder.keyText.setBackgroundResource(R.mipmap.keyboard_delete_img);
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.keyText.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
            viewHolder.keyText.setVisibility(View.VISIBLE);
            viewHolder.keyText.setText(items.get(position).get("name"));
            // Restores the drawable saved when the cell was first inflated.
            viewHolder.keyText.setBackgroundDrawable(viewHolder.keyBackground);
        }

        return convertView;
    }

    public final class KeyViewHolder
    {
        public TextView keyText; //字母内容
        public Drawable keyBackground;
        public RelativeLayout deleteView;//删除按钮
    }
}
