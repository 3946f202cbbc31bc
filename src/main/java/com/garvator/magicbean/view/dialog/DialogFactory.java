/*
 * Declares accessors for three dialog helpers. DialogFactoryImpl implements them by creating each
 * helper on first request and returning that same object afterwards.
 */
package com.garvator.magicbean.view.dialog;

import com.garvator.magicbean.view.dialog.impl.ActionSheetDialogImpl;
import com.garvator.magicbean.view.dialog.impl.NewGameDialogImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

/**
 * Dialog工厂
 */
public interface DialogFactory {
    NormalDialogImpl getNormalDialogImpl();
    ActionSheetDialogImpl getActionSheetDialogImpl();
    NewGameDialogImpl getNewGameDialogImpl();
}
