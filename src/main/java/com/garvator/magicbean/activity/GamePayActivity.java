/*
 * Concrete recharge screen that attaches the input listeners and the preset-amount tag adapter to
 * the base screen, and remembers the entered account name each time an order lookup is requested.
 */
package com.garvator.magicbean.activity;

public class GamePayActivity extends GamePayBaseActivity {

    @Override
    public void doRequestForOrder() {
        super.doRequestForOrder();
        // This is recorded even when the base method returned early without sending a request.
        oldAccountNameInfo = gameAccountEditText.getText().toString().trim();
    }

    @Override
    protected void initListener() {
        super.initListener();
        gameAccountEditText.setOnFocusChangeListener(new GamePayAccountFocusListener(this));
        gameAccountEditText.addTextChangedListener(new AccountTextWatcher(this));
        payMoneyCount.addTextChangedListener(new GamePayTextWatcher(this));
        gameAccount.setOnCheckedChangeListener(new GamePayAccountTypeListener(this));

        // This assignment supplies the tagAdapter that the base clearMoneySelected dereferences.
        payMoneyFlowLayout.setAdapter(tagAdapter = new GamePayPlatformAdapter(this,tagValues));
        payMoneyFlowLayout.setOnSelectListener(new GamePayTagSelectListener(this));

    }

}
