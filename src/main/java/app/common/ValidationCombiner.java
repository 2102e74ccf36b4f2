package app.common;

public final class ValidationCombiner extends ie.l_2 implements he.q_2 {
    public final androidx.databinding.o_2 valid;
    public final TextFieldValidator owner;

    public ValidationCombiner(androidx.databinding.o_2 valid, TextFieldValidator textFieldValidator) {
        super(3);
        this.valid = valid;
        this.owner = textFieldValidator;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String extractedValue = (String) obj2;
        androidx.databinding.o_2 valid = this.valid;
        TextFieldValidator textFieldValidator = this.owner;
        valid.set(booleanValue && ((Boolean) textFieldValidator.condition.l(extractedValue)).booleanValue());
        textFieldValidator.lastValue.set(extractedValue);
        return wd.r_2.a;
    }
}
