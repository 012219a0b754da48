package dialog;

/**
 * View model of run_down_appeal_dialog.
 */
public class RunDownAppealViewModel {
}
