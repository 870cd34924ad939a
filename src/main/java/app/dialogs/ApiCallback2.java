package app.dialogs;

public final class ApiCallback2 implements jv.d_2<um.q_2> {

    public final GenresPickerDialog rootView;

    public ApiCallback2(GenresPickerDialog presenter) {
        this.rootView = presenter;
    }

    @Override
    public final void a(jv.b_2<um.q_2> call, jv.y_2<um.q_2> response) {
        // Responses failing the b() check are dropped without any notice.
        if (response.b()) {
            GenresPickerDialog.handleGenresResponse(this.rootView, response, false);
        }
    }

    @Override
    public final void e(jv.b_2<um.q_2> call, Throwable t) {
        // A failed call is only printed, so the dialog gets no update.
        t.printStackTrace();
    }
}
