/*
 * Checkable contract extended with add and remove methods for listeners that are told each view's
 * new checked state.
 */
package com.beltera.mcs.widgets;

import android.view.View;
import android.widget.Checkable;

public interface RadioCheckable extends Checkable {

    interface OnCheckedChangeListener{
        void onCheckedChanged(View view, boolean isChecked);
    }


    void addOnCheckChangeListener(OnCheckedChangeListener listener);
    void removeOnCheckChangeListener(OnCheckedChangeListener listener);

}
