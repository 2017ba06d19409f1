/*
 * Two-argument callback that stores a number and a text into the shared mutable holders it was
 * built with, so code holding the same holders can read the latest pair.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ElementUpdater extends Lambda<Unit> implements Function2<Double, String, Unit> {


    public final Ref.DoubleRef valueRef;
      public final Ref.ObjectRef<String> textRef;

    public ElementUpdater( Ref.DoubleRef valueRef, Ref.ObjectRef<String> textRef){
        super(2);
        this.valueRef = valueRef;
        this.textRef = textRef;
    }

    @Override
    public Unit invoke(Double p1, String p2) {

        // A null first argument fails here, before either holder is written.
        double value = ((Number)p1).doubleValue();
        String reason = (String)p2;

        valueRef.element = value;
          textRef.element = reason;
        return Unit.INSTANCE;
    }





}
