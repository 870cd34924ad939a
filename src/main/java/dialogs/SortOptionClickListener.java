package dialogs;

import android.view.View;

import com.privodor.app.ui.fragment.ShareListFragment;

import app.dialogs.ShareSheetController;

/**
 * An option of the sharelist sort sheet. Kind 1: "last modified" (code "m"). Choosing an option
 * shows its tick alone, sorts the screen by it (or by nothing when it was already chosen) and
 * closes the sheet.
 */
public final class SortOptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SortOptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                choose((ShareSheetController) target, "m");
                break;
            default:
                break;
        }
    }

    /**
     * Ticks of the sheet: az is "t", date "c", members "s", modified "m".
     */
    static void choose(ShareSheetController controller, String code) {
        ShareSheetController.binding.firstRelativeLayout.setVisibility("t".equals(code) ? View.VISIBLE : View.INVISIBLE);
        ShareSheetController.binding.secondRelativeLayout.setVisibility("c".equals(code) ? View.VISIBLE : View.INVISIBLE);
        ShareSheetController.binding.thirdRelativeLayout.setVisibility("s".equals(code) ? View.VISIBLE : View.INVISIBLE);
        ShareSheetController.binding.fourthRelativeLayout.setVisibility("m".equals(code) ? View.VISIBLE : View.INVISIBLE);
        String filter = code.equals(controller.filter) ? null : code;
        ((ShareListFragment) controller.callback).setSortBy(filter);
        ShareSheetController.bottomSheet.dismiss();
        ShareSheetController.bottomSheet = null;
        ShareSheetController.binding = null;
    }
}
