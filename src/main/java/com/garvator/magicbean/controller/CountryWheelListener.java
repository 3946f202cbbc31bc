/*
 * On a wheel change, writes the current province and city names into city_text, then either moves
 * the city wheel or refreshes the controller's number from C_ID.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.view.city.AddressData;
import com.garvator.magicbean.view.city.OnWheelChangedListener;
import com.garvator.magicbean.view.city.WheelView;

class CountryWheelListener implements OnWheelChangedListener {

    CountryWheelListener(EditInfoController controller) {
        this.controller = controller;
    }

    final EditInfoController controller;

    @Override
    public void onChanged(WheelView wheel, int oldValue,
                          int newValue) {

        controller.city_text.setText(AddressData.PROVINCES[controller.country.getCurrentItem()] + " "
                + AddressData.CITIES[controller.country.getCurrentItem()][controller.city.getCurrentItem()]);
        // When a province other than index 0 is paired with city index 0, the city wheel moves to
        // index 1 and this call leaves number unchanged. Otherwise number comes from C_ID at the
        // current positions.
        if (controller.country.getCurrentItem() != 0 && controller.city.getCurrentItem() == 0) {
            controller.city.setCurrentItem(1);
        } else {
            controller.number = "" + AddressData.C_ID[controller.country.getCurrentItem()][controller.city.getCurrentItem()];
        }
    }
}
