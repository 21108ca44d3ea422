/*
 * Builds a full-width dialog that shows an optional loading spinner or status icon above an
 * optional message. Builder collects a context, an icon type and a message; build() inflates
 * tip_dialog_layout and appends the views to its contentWrap group, icon first, then text. The
 * dialog itself only widens its window to MATCH_PARENT in onCreate, so the width takes effect when
 * the dialog is first created, after build has returned.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.abeanman.basic_fk.R;
import com.abeanman.fk.widget.LoadingView;

import app.util.DimenUtils;

/**
 * 提示对话框。
 */
public class TipDialog extends Dialog {

	/**
	 * 构造函数。
	 * @param context Context
	 */
	public TipDialog(Context context){
		// Uses the library's TipDialog style as the default theme.
		this(context,R.style.TipDialog);
	}

	/**
	 * 构造函数。
	 * @param context Context
	 * @param themeResId int
	 */
	public TipDialog(Context context,int themeResId){
		super(context,themeResId);
		// Touching outside the window never dismisses the dialog, even when build(true) lets the
		// back key cancel it.
		setCanceledOnTouchOutside(false);
	}

	/**
	 * 填满对话框宽度。
	 */
	public final void fillWidth(){
		Window window=getWindow();
		// The width change is skipped when the dialog has no window.
		if(window!=null){
			WindowManager.LayoutParams params=window.getAttributes();
			params.width= WindowManager.LayoutParams.MATCH_PARENT;
			window.setAttributes(params);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called on first creation, so dialogs from Builder.build() get full width without the
		// caller doing anything.
		fillWidth();
	}

	/**
	 * 提示对话框配置类。
	 */
	public static class Builder{

		public Context context;

		/**
		 * 调框内内容类型。
		 * 0 显示文字
		 * 1 显示加载动画
		 * 2 显示成功图标
		 * 3 显示错误图标
         * 4 显示信息图标
		 */
		public int iconType=0;

		/**
		 * Text shown below the icon; null or empty means no text view is added.
		 */
		public CharSequence message;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setIconType(int iconType){
			this.iconType=iconType;
			return this;
		}

		public Builder setMessage(CharSequence message){
			this.message=message;
			return this;
		}

		/**
		 * 创建调框
		 * @return TipDialog
		 */
		public TipDialog build(){
			// The one-argument-free form gives a dialog the back key can cancel.
			return build(true);
		}

		/**
		 * 创建调框
		 * @param isCancelable boolean
		 * @return TipDialog
		 */
		public TipDialog build(boolean isCancelable){
			// Each call creates a new dialog, and the builder's fields are read only at this
			// point, so one builder can produce several dialogs.
			TipDialog dialog=new TipDialog(context);
			dialog.setCancelable(isCancelable);

			// The content view must be set before findViewById, otherwise contentWrap would not be
			// found and wrap would be null.
			dialog.setContentView(R.layout.tip_dialog_layout);
			ViewGroup wrap=dialog.findViewById(R.id.contentWrap);
			// Types other than 1 to 4, including 0, add no icon view at all.
			if(iconType==1){
				LoadingView lv=new LoadingView(context);
				lv.setColor(Color.WHITE);
				// The spinner is sized to 32dp, converted to pixels for the current screen
				// density.
				lv.setSize(DimenUtils.dpToPx(context,32));
				lv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				wrap.addView(lv);
			}else if(iconType==2 || iconType==3 || iconType==4){
				ImageView imageView=new ImageView(context);
				imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
				if(iconType==2){
					imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notify_done));
				}else if(iconType==3){
					imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notify_error));
				}else{
					imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_notify_info));
				}
				wrap.addView(imageView);
			}
			// With no message and iconType 0, contentWrap is left with nothing added.
			if(message!=null && message.length()>0){
				TextView messageView=new TextView(context);
				LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				// The 12dp gap separates the text from the view above it and is keyed only on
				// iconType being nonzero.
				if(iconType!=0){
					params.topMargin=DimenUtils.dpToPx(context,12);
				}
				messageView.setLayoutParams(params);
				messageView.setEllipsize(TextUtils.TruncateAt.END);
				messageView.setGravity(Gravity.CENTER);
				// Long messages wrap to at most two lines, then end with an ellipsis.
				messageView.setMaxLines(2);
				messageView.setTextColor(Color.WHITE);
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				messageView.setText(message);
				wrap.addView(messageView);
			}
			return dialog;
		}

	}

}
