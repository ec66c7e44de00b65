package com.beltera.mcs.dynamicworkflow.views.adapters;

import static android.text.TextUtils.isEmpty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.data.utils.DrawableUtils;
import com.beltera.mcs.dynamicworkflow.views.formatters.AmountFormatter;
import com.beltera.mcs.dynamicworkflow.views.widgets.RadioListItem;
import com.beltera.mcs.interfaces.RowClickListener;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.text.DecimalFormat;
import java.util.List;
import androidx.core.content.ContextCompat;


public class PossibleValuesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ValueItem> possibleValues;
    private String headerText;
    private Context context;
    private boolean headerTheme = false;

    public PossibleValuesRecyclerAdapter(Context context, List<ValueItem> possibleValues) {
        this.context = context;
        this.possibleValues = possibleValues;
    }

    public String getHeaderText() {
        return this.headerText;
    }

    private int adjustedPosition(int position) {
        try {
            return TextUtils.isEmpty(headerText) ? position : position - 1;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        try {
            if (possibleValues.isEmpty()) {
                return 0;
            }
            else if (TextUtils.isEmpty(headerText)) {
                return possibleValues.size();
            }
            return possibleValues.size() + 1;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int position) {
        if (_holder instanceof CustomHeaderViewHolder) {
            ((CustomHeaderViewHolder) _holder).bind();
        } else {
            CustomViewHolder holder = (CustomViewHolder)_holder;
            ValueItem item = getValueItem(position);
            holder.itemView.setTag(item);

            if (item.isUserInputAllowed()) {
                holder.label1.setVisibility(View.GONE);
                holder.label2.setVisibility(View.VISIBLE);
                holder.label2.setHint(item.getDisplayLabel());
                holder.editLayout.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.VISIBLE);
                holder.editText.setText(item.getOptionalValue());
                holder.editText.setTag(item);

                if (!isEmpty(item.getOptionalValue()))
                    holder.editText.setSelection(item.getOptionalValue().length());

                if (item.getInputType().
                equalsIgnoreCase(StringLookup.lastIndexOf(75, "(9?<*>2+"))) {
                    holder.editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    holder.editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    if (item.getSymbol() != null)
                        holder.editText.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getDrawable(context, item.getSymbol()),null,null,null);
                    else
                        holder.editText.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    holder.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    holder.editText.setFilters(new InputFilter[] {new AmountFormatter()});

                    if (!isEmpty(item.getInputError())) {
                        holder.inputLayout.setError(item.getInputError());
                    } else {
                        holder.inputLayout.setError(null);
                    }
                    if (item.isSelected()) {
                        holder.editText.requestFocusFromTouch();
                    }
                }
            } else {
                holder.label1.setVisibility(View.GONE);
                holder.label2.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                holder.editLayout.setVisibility(View.GONE);
            }

            if (!isEmpty(item.getDisplayLabel())) {
                holder.label1.setVisibility(View.VISIBLE);
                holder.label1.setText(item.getDisplayLabel());
                holder.label1.setContentDescription(item.getDisplayLabel());
            } else {
                holder.label1.setVisibility(View.GONE);
            }

            if (!isEmpty(item.getSubTitle())) {
                holder.label2.setVisibility(View.VISIBLE);
                holder.label2.setText(item.getSubTitle());
                holder.label2.setContentDescription(item.getSubTitle());
            } else {
                holder.label2.setVisibility(View.GONE);
            }

            if (!isEmpty(item.getValue())) {
                holder.label3.setVisibility(View.VISIBLE);
                holder.label3.setText(item.getValue());
                holder.label3.setContentDescription(item.getValue());
            } else {
                holder.label3.setVisibility(View.GONE);
            }

            if (item.isSelected()) {
                holder.selectionIcon.setImageDrawable(context.getDrawable(R.drawable.ic_radio_on));
                holder.selectionIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_app_icon_image), android.graphics.PorterDuff.Mode.SRC_IN);
                holder.selectionIcon.setContentDescription(
                        new StringBuilder().append(item.getDisplayLabel()).append(StringLookup.lastIndexOf(78, "`o")).append(context.getString(R.string.app_selected_check_box_ada_text)).toString()
                );
            } else {
                holder.selectionIcon.setImageDrawable(context.getDrawable(R.drawable.ic_radio_off));
                holder.selectionIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_app_icon_image), android.graphics.PorterDuff.Mode.SRC_IN);
                holder.selectionIcon.setContentDescription(
                        new StringBuilder().append(item.getDisplayLabel()).append(StringLookup.lastIndexOf(131, "-$")).append(context.getString(R.string.app_unselected_check_box_ada_text)).toString()
                );
            }
        }
    }

    @Override
    public long getItemId(int position) {
        try {
            return position == 0 && !TextUtils.isEmpty(headerText) ? RecyclerView.NO_ID : 0;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    // -1 marks the header row
    @Override
    public int getItemViewType(int position) {
        try {
            return position == 0 && !TextUtils.isEmpty(headerText) ? -1 : 0;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return 0;
        }
    }

    private ValueItem getValueItem(int position) {
        try {
            return possibleValues.get(adjustedPosition(position));
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            return viewType == RecyclerView.NO_ID ? new CustomHeaderViewHolder(getLayout(parent, viewType)) : new CustomViewHolder(getLayout(parent, viewType));
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public View getLayout(ViewGroup parent, int viewType) {
        try {
            return viewType == RecyclerView.NO_ID ? LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_button_list_header, parent, false) : new RadioListItem(parent.getContext());
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public void setHeaderText(String headerText) {
        try {
            this.headerText = headerText;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException ignored) {

        }
    }

    public void setHeaderTheme(boolean headerTheme) {
        try {
            this.headerTheme = headerTheme;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException ignored) {

        }
    }

    public void setPossibleValuesList(List<ValueItem> possibleValues) {
        try {
            this.possibleValues = possibleValues;
        } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException ignored) {

        }
    }

    public List<ValueItem> getPossibleValuesList() {
        return this.possibleValues;
    }

    public class CustomHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerLabel;

        public CustomHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLabel = itemView.findViewById(R.id.textViewHeader);
        }

        private void bind() {
            try {
                if (!TextUtils.isEmpty(headerText)) {
                    headerLabel.setText(headerText);
                    headerLabel.setContentDescription(headerText);
                    if (headerTheme) {
                        headerLabel.setTypeface(headerLabel.getTypeface(), Typeface.BOLD);
                    }
                }
            } catch (PossibleValuesRecyclerAdapter$ArrayOutOfBoundsException ignored) {

            }
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        private TextView label1;
        private TextView label2;
        private TextView label3;
        private ImageView selectionIcon;
        private RelativeLayout editLayout;
        private CustomEditText editText;
        private TextInputLayout inputLayout;

        View.OnFocusChangeListener focusListener = (view, isFocused) -> onFocusChanged(view, isFocused);

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            label1 = itemView.findViewById(R.id.label1);
            label2 = itemView.findViewById(R.id.label2);
            label3 = itemView.findViewById(R.id.label3);
            selectionIcon = itemView.findViewById(R.id.item_selection);
            editLayout = itemView.findViewById(R.id.layout_edit_text);
            inputLayout = itemView.findViewById(R.id.text_input_layout);
            editText = itemView.findViewById(R.id.text_input1);
            editText.setOnFocusChangeListener(focusListener);
            itemView.setOnClickListener(view -> notifyItemClicked(view));
        }

        private void onFocusChanged(View view, boolean hasFocus) {
            if (hasFocus) {
                notifyItemClicked(view);
            } else {
                if (!hasFocus) {
                    if (!isEmpty(((TextView)view).getText())) {
                        try {
                            final CustomEditText amountEditText = (CustomEditText) view;
                            double amount = Double.parseDouble(amountEditText.getText().toString());
                            DecimalFormat formatter = new DecimalFormat(StringLookup.lastIndexOf(149, "6&9()"));
                            amountEditText.setText(formatter.format(amount));
                            amountEditText.setSelection(amountEditText.getText().length());
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        private ValueItem selectItem(View view) {
            ValueItem clickedValue = (ValueItem) view.getTag();
            if (!clickedValue.isSelected()) {
                for (int i = 0; i < possibleValues.size(); i++) {
                    ValueItem loopItem = possibleValues.get(i);
                    loopItem.setSelected(false);
                    if (loopItem.getKey().equalsIgnoreCase(clickedValue.getKey())) {
                        view.requestFocus();
                        loopItem.setSelected(true);
                        continue;
                    } else {
                        if (loopItem.isUserInputAllowed()) {
                            if (loopItem.getInputType().
                            equalsIgnoreCase(StringLookup.lastIndexOf(3, "`qwtbfjs"))) {
                                loopItem.setOptionalValue("");
                            }
                        } 

                    } 
                }

                if (!clickedValue.isUserInputAllowed())
                    hideKeyboard(view);
                notifyDataSetChanged();
            }

            return clickedValue;
        }

        private void hideKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(StringLookup.lastIndexOf(1749, "<8'--\u000569)60$"));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        private void notifyItemClicked(View view) {
            ValueItem selectedItem = selectItem(view);

            if (context instanceof RowClickListener)
                ((RowClickListener) context).onItemClicked(view, selectedItem.getKey());
        }
    }
}
