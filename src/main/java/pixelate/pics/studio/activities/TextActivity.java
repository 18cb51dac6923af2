/*
 * Provides a text-entry screen whose typed text is styled and then rasterised into an image for
 * the editor. Clicks on the bold, italic and underline toggles and on the colour swatch go through
 * onClick, the seek bar sets the text size, and the spinner swaps the font family; all of these
 * change the one EditText directly. The flags bBold and bItalic are shared by onClick and the
 * spinner listener, so a font change keeps the current style. On Done, the EditText is drawn to a
 * Bitmap and handed to the EditorActivity kept in SingletonUtils before this screen closes.
 */
package pixelate.pics.studio.activities;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.util.ArrayList;

import pixelate.pics.studio.R;
import pixelate.pics.studio.adapters.FontAdapter;
import pixelate.pics.studio.databinding.ActivityTextBinding;
import pixelate.pics.studio.utils.DataUtils;
import pixelate.pics.studio.utils.FunctionUtils;
import pixelate.pics.studio.utils.SingletonUtils;

public class TextActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private ActivityTextBinding binding;
    /**
     * Paint flags the EditText had on creation; underline is ORed onto this snapshot, so clearing
     * it restores the original flags exactly.
     */
    int iCurrentPaint;
    /**
     * Remembered so the colour picker reopens on the last confirmed colour; starts as white.
     */
    int currentColor = Color.WHITE;
    boolean bBold, bUnderline, bItalic;
    ArrayList<Typeface> listTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent window background, so whatever is behind this activity shows around the
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);

        binding.tvCancel.setOnClickListener((v) -> onBackPressed());

        binding.AviaryAppCompatButtonDone.setOnClickListener(v -> {
            // Empty text produces no bitmap; the screen just closes and the editor receives
            // nothing.
            if (binding.editText.getText().length() <= 0) {
                onBackPressed();
            } else {
                // The cursor is hidden before capture so it is not drawn into the resulting
                // bitmap.
                binding.editText.setCursorVisible(false);
                Bitmap bitmap = FunctionUtils.getViewBitmap(binding.editText);

                // Precondition: temporaryActivity must hold the EditorActivity that opened this
                // screen, or the cast fails.
                EditorActivity editorActivity = (EditorActivity) SingletonUtils.getInstance().temporaryActivity;
                editorActivity.onResultTextBitmap(bitmap);

                onBackPressed();
            }
        });

        binding.tvBold.setOnClickListener(this);
        binding.tvItalic.setOnClickListener(this);
        binding.tvUnderline.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);

        iCurrentPaint = binding.editText.getPaintFlags();

        binding.textSeekBar.setMax(100);
        // The listener is attached only after this, so the starting value of 35 does not reach
        // onProgressChanged; the text keeps its layout size until the bar is moved.
        binding.textSeekBar.setProgress(35);
        binding.textSeekBar.setOnSeekBarChangeListener(this);

        ArrayList<String> data = DataUtils.getListFont(this);

        final ArrayList<String> strings = new ArrayList<>();

        listTypeface = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + data.get(i));
            listTypeface.add(tf);
            // The label is the file name up to its first dot, e.g. "Roboto.ttf" becomes "Roboto";
            // a name with no dot makes indexOf return -1 and substring throw.
            String str = data.get(i).substring(0, data.get(i).indexOf("."));
            strings.add(str);
        }
        // "Default" and a null typeface go in at index 0 together, so spinner positions index both
        // lists alike; a null typeface makes setTypeface use the platform default.
        strings.add(0, "Default");
        listTypeface.add(0, null);

        FontAdapter adapter = new FontAdapter(this, R.layout.item_font, R.id.tvFont, strings, listTypeface);

        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bold and italic toggles stay applied to the new font.
                binding.editText.setTypeface(listTypeface.get(position),
                        (bBold ? Typeface.BOLD : 0) | (bItalic ? Typeface.ITALIC : 0));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Resolves a colour resource through Context.getColor on API 23 and later, and through the
     * older Resources call below that.
     */
    public int color(int id) {
        return Build.VERSION.SDK_INT >= 23
                ? getColor(id) : getResources().getColor(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivColor: {
                ColorPickerDialogBuilder
                        .with(this)
                        .setTitle("Choose color")
                        .initialColor(currentColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(8)
                        .setOnColorSelectedListener(selectedColor -> {
                        })
                        .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                            // Only the positive button commits a colour; the live-selection
                            // listener and cancel leave the text unchanged.
                            currentColor = selectedColor;
                            binding.editText.setTextColor(selectedColor);
                        })
                        .setNegativeButton("cancel", (dialog, which) -> {
                        })
                        .lightnessSliderOnly()
                        .build()
                        .show();
            }
            break;
            // Bold and italic only flip their flag and highlight the toggle here; the typeface
            // itself is rebuilt after the switch.
            case R.id.tvBold:
                bBold = !bBold;
                if (bBold) {
                    v.setBackgroundColor(color(R.color.darkEditor));
                } else {
                    v.setBackgroundResource(0);
                }
                break;
            case R.id.tvItalic:
                bItalic = !bItalic;
                if (bItalic) {
                    v.setBackgroundColor(color(R.color.darkEditor));
                } else {
                    v.setBackgroundResource(0);
                }
                break;
            case R.id.tvUnderline:
                bUnderline = !bUnderline;
                if (bUnderline) {
                    v.setBackgroundColor(color(R.color.darkEditor));
                    // Underline is a paint flag rather than a typeface style, so it is applied
                    // here and is not part of the rebuild below.
                    binding.editText.setPaintFlags(iCurrentPaint | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    v.setBackgroundResource(0);
                    binding.editText.setPaintFlags(iCurrentPaint);
                }
                break;
        }
        // Runs after every click, the colour swatch included. Typeface.create with NORMAL strips
        // the current style to get the bare family, and the flags then pick one of four styles;
        // without the strip, an old bold would survive turning bold off.
        Typeface typeface = binding.editText.getTypeface();
        typeface = Typeface.create(typeface, Typeface.NORMAL);
        if (bBold && bItalic) {
            binding.editText.setTypeface(typeface, Typeface.BOLD_ITALIC);
        } else if (bBold) {
            binding.editText.setTypeface(typeface, Typeface.BOLD);
        } else if (bItalic) {
            binding.editText.setTypeface(typeface, Typeface.ITALIC);
        } else {
            binding.editText.setTypeface(typeface, Typeface.NORMAL);
        }

        binding.editText.invalidate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0–100 is used directly as the text size in sp; 0 gives invisible text.
        binding.editText.setTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel and Done both end here, so both close with the fade animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
