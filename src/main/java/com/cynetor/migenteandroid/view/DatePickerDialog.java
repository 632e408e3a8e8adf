/*
 * Shows a date picker seeded with a day, month and year from the fragment arguments, and reports
 * the chosen date through a callback. onCreate copies the arguments into the selected fields,
 * onCreateView loads those fields into the picker, and each picker change writes back into them.
 * Continue passes the fields to the callback and pops the back stack, while Back pops without
 * reporting. The callback is held in a static field rather than in the arguments bundle, so the
 * latest newInstance call sets it for every instance.
 */
package com.cynetor.migenteandroid.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.AgeCallback;

import java.util.Calendar;

public class DatePickerDialog extends Fragment {
    private static final String KEY_DAY = "KEY_DAY";
    private static final String KEY_MONTH = "KEY_MONTH";
    private static final String KEY_YEAR = "KEY_YEAR";
    private static final String KEY_AGE = "KEY_AGE";
    private static final String TAG = "DatePickerDialog";
    int selectedDay, selectedMonth, selectedYear;
    public static AgeCallback ageCallback;

    public static DatePickerDialog newInstance(int day, int month, int year, AgeCallback ageCallback) {
        DatePickerDialog fragment = new DatePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DAY, day);
        bundle.putInt(KEY_MONTH, month);
        bundle.putInt(KEY_YEAR, year);
        fragment.setArguments(bundle);
        DatePickerDialog.ageCallback = ageCallback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedDay = getArguments().getInt(KEY_DAY);
            selectedMonth = getArguments().getInt(KEY_MONTH);
            selectedYear = getArguments().getInt(KEY_YEAR);
        }
    }

    DatePicker datePicker;

    public DatePickerDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        view.findViewById(R.id.btnContinueBrithday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ageCallback != null) {
                    // The month is passed on as DatePicker uses it, which is zero-based (0 for
                    // January).
                    ageCallback.setAge(selectedDay, selectedMonth, selectedYear);
                }
                // Closing works by popping the top back-stack entry, so this fragment must have
                // been added to the back stack.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });

        datePicker = view.findViewById(R.id.datePicker);
        // This listener is the only place the fields change, so they keep the argument values
        // until the user moves the picker.
        datePicker.init(selectedYear, selectedMonth, selectedDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
                Log.e(TAG, "selectedDay: " + selectedDay + " selectedMonth: " + selectedMonth + " selectedYear: " + selectedYear);
            }
        });
        Calendar calendar = Calendar.getInstance();
        // The newest allowed date is today minus 18 years. Going back a further 50 makes the
        // oldest allowed date today minus 68 years.
        calendar.add(Calendar.YEAR, -18);
        datePicker.setMaxDate(calendar.getTimeInMillis());
        calendar.add(Calendar.YEAR, -50);
        datePicker.setMinDate(calendar.getTimeInMillis());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
