package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

// Stand-in for Material's TextField(value, onValueChange, label = { Text(label) }): an
// android.widget.EditText showing value, with label as its hint; each edit passes the new text to
// onValueChange. A pass builds the view anew, so the cursor is put back at the end of the text.
public final class TextFieldComponent {
    private TextFieldComponent() {
    }

    public static void textField(String value, Function1<? super String, ?> onValueChange, String label, UiModifier modifier,
            UiComposerImpl composer) {
        EditText field = new EditText(composer.context);
        field.setText(value);
        field.setSelection(value.length());
        field.setHint(label);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                onValueChange.invoke(text.toString());
            }
        });
        composer.emit(field, modifier);
    }
}
