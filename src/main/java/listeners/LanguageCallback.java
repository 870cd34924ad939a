package listeners;

import com.privodor.app.data.model.home.lang.LanguageDataModel;

import java.util.List;

/**
 * Told by LanguagePickerAdapter about the language list: on every bind of a selected row (changed
 * false) and on every tap that selects or deselects one (changed true).
 */
public interface LanguageCallback {
    void onLanguagesUpdated(List<LanguageDataModel> languages, boolean changed);
}
