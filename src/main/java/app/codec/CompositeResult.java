/*
 * Holds seven result parts taken from fields a to g of an ug.ho0 object, each cast to its own
 * type.
 */
package app.codec;

public final class CompositeResult {
    public final HeaderInfo header;
    public final BodyInfo body;
    public final TrailerInfo trailer;
    public final DetailInfo details;
    public final ExtraInfo extras;
    public final InferenceMetrics inferenceMetrics;
    public final FooterInfo footer;

    /**
     * A non-null field of another type throws ClassCastException here, so the constructor stops.
     */
    public CompositeResult(ug.ho0 source) {
        this.header = (HeaderInfo) source.a;
        this.body = (BodyInfo) source.b;
        this.trailer = (TrailerInfo) source.c;
        this.details = (DetailInfo) source.d;
        this.extras = (ExtraInfo) source.e;
        this.inferenceMetrics = (InferenceMetrics) source.f;
        this.footer = (FooterInfo) source.g;
    }
}
