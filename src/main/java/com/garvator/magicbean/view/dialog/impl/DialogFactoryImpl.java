/*
 * Lazily builds one shared factory and, inside it, one instance of each dialog helper. Every later
 * call hands back those same objects, so state stored on a helper carries over between uses.
 */
package com.garvator.magicbean.view.dialog.impl;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.view.dialog.DialogFactory;

/**
 * Dialog 工厂实现
 */
public class DialogFactoryImpl implements DialogFactory{
    /**
     * Created on the first getInstance call. The unsynchronized null check relies on all calls
     * coming from a single thread.
     */
    private static DialogFactoryImpl dialogFactoryImplUtil = null;

    private NormalDialogImpl normalDialogImpl = null;
    private ActionSheetDialogImpl actionSheetDialog = null;
    private NewGameDialogImpl newGameDialog = null;

    public static DialogFactoryImpl getInstance(){
        if(dialogFactoryImplUtil==null){
            dialogFactoryImplUtil = new DialogFactoryImpl();
        }
        return dialogFactoryImplUtil;
    }


    @Override
    public NormalDialogImpl getNormalDialogImpl() {
        if(normalDialogImpl==null){
            // Built with the application context, so the int overloads of init can resolve strings
            // without an Activity. The helper outlives any single screen.
            normalDialogImpl= new NormalDialogImpl(MyApplication.getInstance());
        }
        return normalDialogImpl;
    }


    @Override
    public ActionSheetDialogImpl getActionSheetDialogImpl() {
        if(actionSheetDialog==null){
            actionSheetDialog=new ActionSheetDialogImpl();
        }
        return actionSheetDialog;
    }

    @Override
    public NewGameDialogImpl getNewGameDialogImpl() {
        if(newGameDialog==null){
            newGameDialog=new NewGameDialogImpl();
        }
        return newGameDialog;
    }
}
