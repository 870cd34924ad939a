package app.dialogs;

public final class GenresResponseCallback implements jv.d_2<um.q_2> {

    public final LanguageSelectorSheet owner;

    public GenresResponseCallback(LanguageSelectorSheet owner) {
        this.owner = owner;
    }

    @Override
    public void a(jv.b_2<um.q_2> call, jv.y_2<um.q_2> response) {
        // Only successful responses are handled, and the sheet stays open. For other responses
        // nothing happens.
        if(response.b()){
            LanguageSelectorSheet.handleLanguagesResponse(owner, response, false);
        }
    }

    @Override
    public void e(jv.b_2<um.q_2> call, Throwable t) {
        // Failures are only printed and nothing is shown to the user.
        t.printStackTrace();
    }
}
