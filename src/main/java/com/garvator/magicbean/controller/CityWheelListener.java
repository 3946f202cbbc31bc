/*
 * Reacts to a wheel change by refilling the controller's city wheel from cityData, using newValue
 * as the province position. It then writes the selected province and city names into city_text and
 * refreshes the controller's number.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.view.city.AddressData;
import com.garvator.magicbean.view.city.OnWheelChangedListener;
import com.garvator.magicbean.view.city.WheelView;

class CityWheelListener implements OnWheelChangedListener {

    CityWheelListener(EditInfoController controller, String[][] cityData) {
        this.controller = controller;
        this.cityData = cityData;
    }

    final EditInfoController controller;
    final String[][] cityData;

    @Override
    public void onChanged(WheelView wheel, int oldValue,
                          int newValue) {
        controller.updateCities(controller.city, cityData, newValue);
        controller.city_text.setText(AddressData.PROVINCES[controller.country.getCurrentItem()] + " "
                + AddressData.CITIES[controller.country.getCurrentItem()][controller.city.getCurrentItem()]);
        // Province index 0 clears number. Any other province takes the C_ID entry at the current
        // province and city positions, so province 2 with city 1 gives the text of C_ID[2][1].
        if (controller.country.getCurrentItem() == 0) {
            controller.number = "";
        } else {
            controller.number = "" + AddressData.C_ID[controller.country.getCurrentItem()][controller.city.getCurrentItem()];
        }
    }
}
