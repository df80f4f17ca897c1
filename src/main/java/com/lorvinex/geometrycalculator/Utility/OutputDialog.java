/*
 * Shows up to six title/result rows in a dialog fragment with an OK button. A caller passes two
 * lists to SetInfo, which copies six titles and formats six results to strings, then shows the
 * fragment; onViewCreated wires OK, Init binds and fills the six row views and collapses rows with
 * empty titles, and finally both lists are cleared. The twelve strings are saved in
 * onSaveInstanceState and restored in onCreate when titles is still null and a saved state exists.
 */
package com.lorvinex.geometrycalculator.Utility;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvinex.geometrycalculator.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutputDialog extends DialogFragment {
    private DialogInterface.OnClickListener onClickListener;
    /**
     * Read only in onViewCreated, so it must be set before the view exists; if it is unset, OK has
     * no click handler.
     */
    public void SetOnClickOK(DialogInterface.OnClickListener onClick){this.onClickListener = onClick;}

    /**
     * Kept by reference, not copied, so the clear in onViewCreated empties the caller's lists too.
     */
    private List<String> titles;
    private List<Double> results;

    /**
     * Copies that outlive the clearing of the lists and feed onSaveInstanceState.
     */
    private String titleOne, titleTwo, titleThree, titleFour, titleFive, titleSix;
    private String resultOne, resultTwo, resultThree, resultFour, resultFive,resultSix;

    public void SetInfo(List<String> titles, List<Double> results){
        this.titles = titles; this.results = results;
        // Both lists need at least six entries, or get throws IndexOutOfBoundsException; later
        // entries are not shown.
        titleOne = titles.get(0); titleTwo = titles.get(1); titleThree = titles.get(2);
        titleFour = titles.get(3); titleFive = titles.get(4); titleSix = titles.get(5);
        resultOne = FormatOutput(results.get(0)); resultTwo = FormatOutput(results.get(1)); resultThree = FormatOutput(results.get(2));
        resultFour = FormatOutput(results.get(3)); resultFive = FormatOutput(results.get(4)); resultSix = FormatOutput(results.get(5));
    }
    private String FormatOutput(double num){
        // Always four decimals and at least one integer digit, with the default locale's
        // separator: 3.14159 becomes 3.1416, 0.5 becomes 0.5000.
        NumberFormat formatter = new DecimalFormat("#0.0000");
        return formatter.format(num);
    }
    private void checkInput(){
        // Loops over every title, but SetHeight acts only on indices 0 to 5.
        for(int i = 0; i < titles.size(); i++){
            if(titles.get(i).length() == 0){
                SetHeight(i);
            }
        }
    }

    // Sets height to 0 for blank input
    private void SetHeight(int i){
        ViewGroup.LayoutParams params;
        // Index i selects row i+1, collapsing both its title and result view.
        switch(i){
            case 0:
                params=title1.getLayoutParams();SetParams(params, title1);
                params=result1.getLayoutParams();SetParams(params, result1);
                break;
            case 1:
                params=title2.getLayoutParams();SetParams(params, title2);
                params=result2.getLayoutParams();SetParams(params, result2);
                break;
            case 2:
                params=title3.getLayoutParams();SetParams(params, title3);
                params=result3.getLayoutParams();SetParams(params, result3);
                break;
            case 3:
                params=title4.getLayoutParams();SetParams(params, title4);
                params=result4.getLayoutParams();SetParams(params, result4);
                break;
            case 4:
                params=title5.getLayoutParams();SetParams(params, title5);
                params=result5.getLayoutParams();SetParams(params, result5);
                break;
            case 5:
                params=title6.getLayoutParams();SetParams(params, title6);
                params=result6.getLayoutParams();SetParams(params, result6);
                break;
        }
    }
    private void SetParams(ViewGroup.LayoutParams params, TextView textView){
        // Zero height takes the row out of the layout while the view itself stays in place.
        params.height = 0;
        textView.setLayoutParams(params);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The rows as SetInfo made them; the lists themselves are emptied once the view is made.
        outState.putStringArray("rows", new String[]{titleOne, titleTwo, titleThree, titleFour, titleFive, titleSix,
                resultOne, resultTwo, resultThree, resultFour, resultFive, resultSix});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the system (after a rotation, say) without SetInfo: the saved rows stand in.
        if (titles == null && savedInstanceState != null) {
            String[] rows = savedInstanceState.getStringArray("rows");
            titleOne = rows[0]; titleTwo = rows[1]; titleThree = rows[2]; titleFour = rows[3]; titleFive = rows[4]; titleSix = rows[5];
            resultOne = rows[6]; resultTwo = rows[7]; resultThree = rows[8]; resultFour = rows[9]; resultFive = rows[10]; resultSix = rows[11];
            // Wrapped in ArrayList because the subList of Arrays.asList is fixed-size and
            // ClearLists calls clear on it; results is an empty list for the same call.
            titles = new ArrayList<>(Arrays.asList(rows).subList(0, 6)); results = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.results_output, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The OK listener receives this separately built Dialog, not the shown one.
        final Dialog dialog = new Dialog(getActivity());
        // The no-title request must precede attaching the content view to the dialog window.
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        TextView okBtn = (TextView)view.findViewById(R.id.resultsOkBtn);
       if(this.onClickListener != null){
           okBtn.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  OutputDialog.this.dismiss();
                  onClickListener.onClick(dialog,0);
               }
           });
       }
        // Init must run first: its checkInput reads titles, and after ClearLists the list is empty
        // and no row would collapse.
        Init(view);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Null until Init binds them, so SetHeight only works after that binding.
     */
    TextView title1,title2,title3,title4,title5,title6;
    TextView result1,result2,result3,result4,result5,result6;
    private void Init(View rootView){
        title1 =(TextView)rootView.findViewById(R.id.title1); result1 =(TextView)rootView.findViewById(R.id.result1);
        title2 =(TextView)rootView.findViewById(R.id.title2); result2 =(TextView)rootView.findViewById(R.id.result2);
        title3 =(TextView)rootView.findViewById(R.id.title3); result3 =(TextView)rootView.findViewById(R.id.result3);
        title4 =(TextView)rootView.findViewById(R.id.title4); result4 =(TextView)rootView.findViewById(R.id.result4);
        title5 =(TextView)rootView.findViewById(R.id.title5); result5 =(TextView)rootView.findViewById(R.id.result5);
        title6 =(TextView)rootView.findViewById(R.id.title6); result6 =(TextView)rootView.findViewById(R.id.result6);
        title1.setText(titleOne); result1.setText(resultOne);
        title2.setText(titleTwo); result2.setText(resultTwo);
        title3.setText(titleThree); result3.setText(resultThree);
        title4.setText(titleFour); result4.setText(resultFour);
        title5.setText(titleFive); result5.setText(resultFive);
        title6.setText(titleSix); result6.setText(resultSix);
       // Runs last, once every row view is bound, since SetHeight reads their layout params.
       checkInput();
    }
}
