/*
 * Singleton extractor provider whose calls each return a new one-element array holding a new
 * FrameExtractor; extractorsFor ignores its URI and map.
 */
package app.async;

import android.net.Uri;

import app.extractor.Extractor;
import app.extractor.ExtractorConstants;
import app.extractor.ExtractorProvider;
import app.formats.FrameExtractor;

import java.util.Map;

public final class ExtractorFactory implements ExtractorProvider {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    /**
     * Callers never share extractor instances, since a new FrameExtractor is made per call.
     */
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FrameExtractor()};
    }

    @Override
    public final Extractor[] extractorsFor(Uri uri, Map map) {
        int flags = ExtractorConstants.FLAGS;
        return createExtractors();
    }
}
