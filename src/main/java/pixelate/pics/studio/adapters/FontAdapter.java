/*
 * Feeds the font spinner with rows that show each font name drawn in its own typeface. The names
 * and typefaces are parallel lists: position i of one matches position i of the other.
 */
package pixelate.pics.studio.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pixelate.pics.studio.R;

public class FontAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private ArrayList<String> listFont;
    ArrayList<Typeface> listTypeface;

    public FontAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> objects, ArrayList<Typeface> listTypeface) {
        super(context, resource, textViewResourceId, objects);
        mContext = context;
        listFont = objects;
        this.listTypeface = listTypeface;
    }

    /**
     * The closed spinner and its dropdown both use getCustomView, so the selected item also shows
     * in its font.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position);
    }

    /**
     * A new row is inflated on every call, with no reuse of convertView; a null typeface entry
     * leaves the label in the default font.
     */
    View getCustomView(int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View row = inflater.inflate(R.layout.item_font, null);

        TextView label = row.findViewById(R.id.tvFont);
        label.setText(listFont.get(position));
        label.setTypeface(listTypeface.get(position));
        return row;
    }

}
