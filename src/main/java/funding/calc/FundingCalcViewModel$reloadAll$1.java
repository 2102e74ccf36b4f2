package funding.calc;

import kotlin.coroutines.Continuation;

/**
 * The reload {@link FundingCalcViewModel} starts at construction, under the name its constructor
 * uses: the same body as {@link ReloadAllCoroutine}, run with the signed-in user.
 */
final class FundingCalcViewModel$reloadAll$1 extends ReloadAllCoroutine {
    FundingCalcViewModel$reloadAll$1(FundingCalcViewModel viewModel, Continuation<?> completion) {
        super(viewModel, completion);
    }
}
