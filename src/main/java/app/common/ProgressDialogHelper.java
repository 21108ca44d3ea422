/*
 * Keeps at most one TipDialog on screen through a shared static field. Each show first dismisses
 * and clears the previous dialog, then builds a new one from the icon type and message.
 */
package app.common;

import android.content.Context;

import app.ui.dialog.TipDialog;

/**
 * 加载框
 */
public class ProgressDialogHelper {

    public static TipDialog dialog ;

    public static void showDialog(Context context,int iconRes,String msg){
        dismissDialog();
        TipDialog.Builder builder = new TipDialog.Builder(context);
        builder.setIconType(iconRes);
        builder.setMessage(msg);
        dialog = builder.build();
        dialog.show();
    }

    public static void dismissDialog(){
        if (dialog != null){
            dialog.dismiss() ;
            dialog = null ;
        }
    }
}
