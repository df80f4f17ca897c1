package com.lorvinex.geometrycalculator.Utility;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import java.util.List;

public class UiUtil {
    public static boolean IsEmpty(EditText e){
        // Whitespace-only input counts as empty.
        return e.getText().toString().trim().length() == 0;
    }
    public static boolean IsPositive(double n){
        // Zero, NaN and infinity (a division by a zero input) are all not positive.
        return n > 0 && n < Double.POSITIVE_INFINITY;
    }
    public static void Reset(List<EditText> editTexts, Drawable originalBackground){
        for(EditText e: editTexts){
            e.setText("");
            e.setEnabled(true);
            // Restores what KeyInput changed: text, enabled state and background.
            e.setBackground(originalBackground);
        }
    }
    public static void KeyInput(EditText editText){
        // Marks the field as filled with a color and disables editing; Reset undoes both.
        editText.setBackgroundColor(Color.parseColor("#607D8B"));
        editText.setEnabled(false);
    }
    /**
     * Text that is no number, such as a lone decimal point, gives NaN, which IsPositive rejects.
     */
    public static double ParseInput(EditText editText){
        try{return Double.parseDouble(editText.getText().toString());}
        catch(NumberFormatException e){return Double.NaN;}
    }
    /**
     * Both lists must be modifiable, or clear throws UnsupportedOperationException.
     */
    public static void ClearLists(List<?> first, List<?> second){first.clear();second.clear();}
}
