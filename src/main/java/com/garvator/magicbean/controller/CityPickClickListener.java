/*
 * On click, moves the controller's province wheel and city wheel to the indexes that AddressUtil
 * derives from the code given at construction.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.util.AddressUtil;

class CityPickClickListener implements View.OnClickListener {

    CityPickClickListener(EditInfoController controller, String cityCode) {
        this.controller = controller;
        this.cityCode = cityCode;
    }

    final EditInfoController controller;
    /**
     * The same code is resolved to both a province index and a city index on every click.
     */
    final String cityCode;

    @Override
    public void onClick(View view) {
        controller.country.setCurrentItem(AddressUtil.getProvinceIndex(cityCode));
        controller.city.setCurrentItem(AddressUtil.getCityIndex(cityCode));
    }
}
