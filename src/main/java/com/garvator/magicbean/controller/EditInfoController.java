package com.garvator.magicbean.controller;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.util.AddressUtil;
import com.garvator.magicbean.view.city.AddressData;
import com.garvator.magicbean.view.city.ArrayWheelAdapter;
import com.garvator.magicbean.view.city.CountryAdapter;
import com.garvator.magicbean.view.city.WheelView;
import com.garvator.magicbean.view.dateselect.WheelMain;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The birthday and region pickers of the edit-info screen. Each opens in a dialog over the given
 * text view: the date is written to date_text on confirm, while the region wheels write to
 * city_text as they turn and cancel turns them back to the region shown before.
 */
public class EditInfoController extends BaseController {

    TextView date_text;

    TextView city_text;

    WheelMain wheelMain;

    /**
     * The province wheel and the city wheel of the region picker.
     */
    WheelView country;

    WheelView city;

    /**
     * Code of the chosen city, "" while no province is chosen.
     */
    String number = "";

    public EditInfoController(Context context, TextView date_text, TextView city_text) {
        super(context);
        this.date_text = date_text;
        this.city_text = city_text;
    }

    /**
     * Starts at the date shown ("yyyy-MM-dd"), or at today when none is shown.
     */
    public void showDateSelectDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_info_timepicker, null);
        wheelMain = new WheelMain(view);
        wheelMain.screenheight = context.getResources().getDisplayMetrics().heightPixels;
        Calendar calendar = Calendar.getInstance();
        String date = date_text.getText().toString().trim();
        if (!TextUtils.isEmpty(date)) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            } catch (ParseException e) {
                // not a date: start at today
            }
        }
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        showDialog("选择生日", view, new DateSetClickListener(this), new CancelEditClickListener(this));
    }

    public void showCity() {
        String cityCode = city_text.getText().toString().trim();
        View view = LayoutInflater.from(context).inflate(R.layout.edit_info_citypicker, null);
        country = (WheelView) view.findViewById(R.id.wheelcity_country);
        country.setVisibleItems(3);
        country.setViewAdapter(new CountryAdapter(context));
        city = (WheelView) view.findViewById(R.id.wheelcity_city);
        city.setVisibleItems(3);
        String[][] cities = AddressData.CITIES;
        int provinceIndex = AddressUtil.getProvinceIndex(cityCode);
        country.setCurrentItem(provinceIndex);
        updateCities(city, cities, provinceIndex);
        city.setCurrentItem(AddressUtil.getCityIndex(cityCode));
        country.addChangingListener(new CityWheelListener(this, cities));
        city.addChangingListener(new CountryWheelListener(this));
        showDialog("选择地区", view, new EmptyEditClickListener(this), new CityPickClickListener(this, cityCode));
    }

    /**
     * Fills the city wheel with the cities of the province at index. Row 0 of a province is not
     * a city, so a chosen province starts on row 1.
     */
    void updateCities(WheelView city, String[][] cities, int index) {
        city.setViewAdapter(new ArrayWheelAdapter<String>(context, cities[index]));
        city.setCurrentItem(index == 0 ? 0 : 1);
    }

    private void showDialog(String title, View content, View.OnClickListener okListener,
                            View.OnClickListener cancelListener) {
        Dialog dialog = new Dialog(context, R.style.Dialog);
        View root = LayoutInflater.from(context).inflate(R.layout.edit_info_picker_dialog, null);
        ((TextView) root.findViewById(R.id.txt_title)).setText(title);
        ((ViewGroup) root.findViewById(R.id.dialog_Group)).addView(content);
        root.findViewById(R.id.btn_pos).setOnClickListener(new PickerButtonClickListener(dialog, okListener));
        root.findViewById(R.id.btn_neg).setOnClickListener(new PickerButtonClickListener(dialog, cancelListener));
        dialog.setContentView(root);
        dialog.show();
    }
}
