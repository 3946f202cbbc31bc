/*
 * Static shortcuts that fetch the shared action-sheet and new-game helpers from the
 * DialogFactoryImpl singleton, so repeated calls return the same instances.
 */
package com.garvator.magicbean.view.dialog.impl;

/**
 * 获取Dialog的工具
 */
public class DialogFactoryEntityImpl {

    public static ActionSheetDialogImpl getActionSheetDialog(){
        return DialogFactoryImpl.getInstance().getActionSheetDialogImpl();
    }


    public static NewGameDialogImpl getNewGameDialog(){
        return DialogFactoryImpl.getInstance().getNewGameDialogImpl();
    }
}
