package app.common;

import android.content.Context;

import app.dialog.LoadingDialog;

/**
 * 加载框
 */
public class ProgressDialogHelper {

    /**
     * One shared dialog, so that showing a new one replaces the old one.
     */
    public static LoadingDialog dialog ;

    public static void showDialog(Context context,int iconRes,String msg){
        // Closes any previous dialog first, so that none is left orphaned on screen.
        dismissDialog();
        LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
        builder.setIcon(iconRes);
        builder.setMessage(msg);
        dialog = builder.create();
        dialog.show();
    }

    public static void dismissDialog(){
        if (dialog != null){
            dialog.dismiss() ;
            dialog = null ;
        }
    }
}
