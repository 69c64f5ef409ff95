/*
 * Shows a cancelable dialog whose title and explanation, given to the constructor, are written
 * into two text views when the dialog is created.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class WhatIsDialog extends Dialog {
	private GGTextView explanationView;
	private String explanation = "";
	private GGTextView titleView;
	private String title = "";

	public WhatIsDialog(Context context, String title, String explanation) {
		super(context);
		this.title = title;
		this.explanation = explanation;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(1);
		setContentView(R.layout.dialog_what_is);
		setCancelable(true);
		// Tapping outside also closes it.
		setCanceledOnTouchOutside(true);
		this.titleView = (GGTextView) findViewById(R.id.whatIsTitle);
		this.explanationView = (GGTextView) findViewById(R.id.whatIsExplanation);
		this.titleView.setText(this.title);
		this.explanationView.setText(this.explanation);
	}
}
