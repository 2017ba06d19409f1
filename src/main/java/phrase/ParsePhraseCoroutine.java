/*
 * Turns a list of loosely typed entries into PhraseBean objects, writes them into the shared
 * PhraseStore singleton, and then either publishes a UiState on the view model or asks it to
 * paginate. invokeSuspend keeps only Map entries whose "type" is a Double equal to 1 and that have
 * question, answers and blank_index lists, and gives each a random user from
 * PhraseStore.randomUsers. On a first load it replaces the stored phrases and resets paging. On a
 * load-more it appends. Each invoke builds a fresh copy carrying the same captured arguments and
 * runs it once.
 */
package phrase;

import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

/**
 *  Parses the [data] list into phrases, updates [PhraseStore] and posts the resulting
 *  state to [PhraseListViewModel.uiState] or calls [PhraseListViewModel.paginate].
 */
@DebugMetadata(c = "com.weldeza.pharse.PhraseViewModule$parserPhrase$1", f = "PhraseViewModule.kt", l = {}, m = "invokeSuspend")
public final class ParsePhraseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Raw items; numbers inside each map are only recognised when they are Double instances, so
    // other numeric types are treated as absent.
    public final List<Object> data;
    public final boolean inForeground;
    public final PhraseListViewModel viewModel;
    public final boolean isLoadMore;

    public ParsePhraseCoroutine(
            List<?> data,
            PhraseListViewModel viewModel,
            boolean isLoadMore,
            boolean inForeground,
            Continuation<? super ParsePhraseCoroutine> continuation) {
        // Arity 2 matches the Function2 contract of this lambda.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.data = (List<Object>) data;
        this.viewModel = viewModel;
        this.isLoadMore = isLoadMore;
        this.inForeground = inForeground;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ParsePhraseCoroutine(this.data, this.viewModel, this.isLoadMore,
                this.inForeground, (Continuation<? super ParsePhraseCoroutine>) completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The body never suspends, so this call runs the whole parse and returns Unit directly.
        return ((ParsePhraseCoroutine) (Continuation) create(p1, (Continuation<?>)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure delivered through the resumed result before parsing starts.
        ResultKt.throwOnFailure(result);
        ArrayList<PhraseBean> localList = new ArrayList<>();
        for (Object value: data) {
            Map item = value instanceof Map?(Map)value:null;
            if(item == null){
                continue;
            }
            Object typeValue = item.get("type");
            Double typeDouble = typeValue instanceof Double ? (Double) typeValue : null;
            if(typeDouble == null){
                continue;
            }
            // The Double is truncated, so 1.0 and 1.9 both count as type 1, while 2.0 is skipped.
            int type = (int) typeDouble.doubleValue();
            if(type != 1){
                continue;
            }
            List<String> question = (List<String>) viewModel.getArrayListFromMap(item, "question");
            if(question==null){
                continue;
            }
            List<String> answers = (List<String>) viewModel.getArrayListFromMap(item, "answers");
            if(answers==null){
                continue;
            }
            // A missing or non-numeric right_index falls back to 0
            Integer rightIndexValue = null;
            if(item.containsKey("right_index")){
                Object rawRightIndex = item.get("right_index");
                Double rightIndexDouble = rawRightIndex instanceof Double ? (Double) rawRightIndex : null;
                if(rightIndexDouble != null){
                    rightIndexValue = (int) rightIndexDouble.doubleValue();
                }
            }
            int rightIndex = rightIndexValue != null ? rightIndexValue.intValue() : 0;
            List<Integer> intList = viewModel.getIntList(item, "blank_index");
            if(intList==null){
                continue;
            }
            int userIndex;
            // Guarded because Kotlin Random.nextInt(0) throws; with three users the index is 0, 1
            // or 2.
            if(PhraseStore.INSTANCE.randomUsers.size()>0){
                userIndex = Random.Default.nextInt(PhraseStore.INSTANCE.randomUsers.size());
            }else{
                userIndex = 0;
            }
            PhraseBean phraseBean = new PhraseBean((ArrayList)question, (ArrayList)answers, rightIndex, type, intList, 1);
            // getOrNull returns null for an out-of-range index, so an empty user list leaves the
            // phrase with a null user.
            RoboUserBean user = CollectionsKt.getOrNull(PhraseStore.INSTANCE.randomUsers, userIndex);
            if(user == null){
                user = CollectionsKt.getOrNull(PhraseStore.INSTANCE.randomUsers, 0);
            }
            phraseBean.setUser(user);
            localList.add(phraseBean);
        }

        if(isLoadMore){
            if (!localList.isEmpty()) {
                PhraseStore.INSTANCE.phrases.addAll(localList);
                if(inForeground) {
                    // Only the newly parsed phrases are sent, with the last pending position;
                    // three pending phrases give index 2.
                    viewModel.uiState.setValue(new UiState.Success(false, localList, PhraseStore.INSTANCE.pendingPhrases.size() - 1, false));
                }else{
                    // In the background the new phrases are stored without a UI update, and the
                    // next page is requested.
                    viewModel.paginate();
                }
            }else{
                // A page that yields no usable entries triggers another page request instead of an
                // empty update.
                viewModel.paginate();
            }
        }else{
            UiState uiState;
            if (!localList.isEmpty()) {
                // A first load discards earlier phrases, so stale content from a previous session
                // is not mixed in.
                PhraseStore.INSTANCE.phrases.clear();
                PhraseStore.INSTANCE.phrases.addAll(localList);
                PhraseStore.INSTANCE.pageCount = 0;
                PhraseStore.INSTANCE.pageIndex = 1;
                // Only the first parsed phrase is appended to pendingPhrases, which is not cleared
                // here.
                PhraseStore.INSTANCE.pendingPhrases.add(localList.get((0)));
                uiState = new UiState.Success(false, PhraseStore.INSTANCE.pendingPhrases, 0, true);
            }else{
                // Idle is published when nothing usable was parsed, so the UI leaves the success
                // state.
                uiState = UiState.Idle.INSTANCE;
            }
            viewModel.uiState.setValue(uiState);
        }

        return Unit.INSTANCE;
    }
}
