package app.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.livedata.LiveDataBinder.observeResult
import bridge.walk.factory.BridgeFactory
import app.text.lookup.StringDecoder.StringDecryptor
import app.anim.playHeartAnimLoop
import app.anim.stopHeartAnimLoop
import app.dialog.BaseActivity
import app.ui.decoration.dialog.LoadingDialog
import app.util2.NetworkUtil
import app.util2.ToastShower
import app.core.res.R
import analytics.events.EventLogger
import app.text.base.tab.TabItem
import app.text.base.page.NoOpPageListener
import app.text.base.page.PageListener
import app.component.registry.ComponentRegistry
import com.weldeza.pharse.bean.PhraseBean
import com.weldeza.stepcount.tools.runDelayedWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import phrase.PhraseListViewModel
import phrase.PhraseStore
import phrase.UiState

class PhraseQuizActivity : BaseActivity() {

    private var answerState = 0 // 0=Idle, 1=Correct, 2=Wrong
    private var loadingDialog: LoadingDialog? = null
    private var needsReset = false
    private var currentPhrase: PhraseBean? = null
    private val viewCache = mutableMapOf<Int, View?>()
    private var questionIndex = 0
    private val phrases = mutableListOf<PhraseBean>()
    private var userName = ""
    private var avatarUrl = ""
    private val viewModel by viewModels<PhraseListViewModel> { BridgeFactory.DEFAULT.createRequestTask(this) }
    private val scaleKeyframes = floatArrayOf(1.0f, 0.95f, 0.9f, 0.95f, 1.0f, 1.05f, 1.15f, 1.05f, 1.0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phrase_quiz)
        val extras = intent
        val index = extras?.getIntExtra(StringDecryptor.decrypt(""), 0) ?: 0
        val targetPhrase = PhraseStore.pendingPhrases.getOrNull(index)
        phrases.addAll(PhraseStore.phrases)
        questionIndex = phrases.indexOf(targetPhrase)

        findViewCached<FrameLayout>(R.id.closeContainer)?.setOnClickListener(this::onCloseClick)
        findViewCached<ImageView>(R.id.firstOptionIcon)?.setOnClickListener(this::onFirstOptionClick)
        findViewCached<ImageView>(R.id.secondOptionIcon)?.setOnClickListener(this::onSecondOptionClick)

        currentPhrase = phrases.getOrNull(questionIndex)
        userName = currentPhrase?.user?.nickName ?: ""
        avatarUrl = currentPhrase?.user?.pic ?: ""

        findViewCached<TextView>(R.id.titleText)?.let { view ->
            val nickName = currentPhrase?.user?.nickName
            view.text = String.format(getString(R.string.titleFormat), nickName)
        }

        bindPhrase(currentPhrase)
        observeResult(this, viewModel.uiState) {
            handleUiState(it)
        }
        EventLogger.logEventWithLongs(StringDecryptor.decrypt(""))
        setupFrameListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewCached<FrameLayout>(R.id.correctFrame)?.stopHeartAnimLoop()
        findViewCached<FrameLayout>(R.id.wrongFrame)?.stopHeartAnimLoop()
        ComponentRegistry.get(PageListener::class.java).releaseBindPageAds()
    }

    private fun showToast(msg: String?) {
        if (msg == null) return
        ToastShower.showToast(this, msg, Toast.LENGTH_SHORT)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(TabItem(answerState, userName, avatarUrl, questionIndex))
    }

    private fun handleUiState(state: UiState) {
        when (state) {
            is UiState.Idle -> loadingDialog?.dismiss()
            is UiState.Loading -> {}
            is UiState.Error -> {
                loadingDialog?.dismiss()
                showToast(getString(R.string.errorMessage))
            }
            is UiState.Success<*> -> {
                val data = state.data as? List<PhraseBean>
                if (data != null) {
                    phrases.addAll(data)
                    loadNextPhrase()
                } else {
                    loadingDialog?.dismiss()
                    showToast(getString(R.string.errorMessage))
                }
            }
        }
    }

    private fun setupFrameListener() {
        ComponentRegistry.get(PageListener::class.java).loadPage(findViewCached(R.id.pageContainer), object : NoOpPageListener() {
            override fun onPageRefresh() {
                super.onPageRefresh()
                needsReset = true
            }
        })
    }

    private fun bindAnswerView(view: View?, textIndex: Int, imageIndex: Int) {
        when (view) {
            is TextView -> {
                view.text = currentPhrase?.answers?.getOrNull(textIndex)
                view.visibility = View.VISIBLE
            }
            is ImageView -> {
                val isWrong = currentPhrase?.blank_index?.getOrNull(0) == imageIndex
                if (isWrong) {
                    view.setImageResource(R.drawable.iconSelected)
                }
            }
        }
    }

    private fun bindQuestionView(view: View?, idx: Int, phrase: PhraseBean) {
        when (view) {
            is TextView -> {
                view.text = phrase.question?.getOrNull(idx)
                val isHidden = phrase.blank_index?.getOrNull(0) == idx
                view.visibility = if (isHidden) View.GONE else View.VISIBLE
            }
            is ImageView -> {
                val isMatch = phrase.blank_index?.getOrNull(0) == idx
                view.setImageResource(if (isMatch) R.drawable.iconMatch else R.drawable.iconDefault)
            }
        }
    }

    private fun bindPhrase(phrase: PhraseBean?) {
        if (phrase == null || phrase.blank_index == null || phrase.question == null) {
            onBackPressed()
            return
        }

        bindQuestionView(findViewCached(R.id.blank0Text), 0, phrase)
        bindQuestionView(findViewCached(R.id.blank1Text), 1, phrase)
        bindQuestionView(findViewCached(R.id.blank2Text), 2, phrase)
        bindQuestionView(findViewCached(R.id.blank3Text), 3, phrase)

        bindQuestionView(findViewCached(R.id.blank0Image), 0, phrase)
        bindQuestionView(findViewCached(R.id.blank1Image), 1, phrase)
        bindQuestionView(findViewCached(R.id.blank2Image), 2, phrase)
        bindQuestionView(findViewCached(R.id.blank3Image), 3, phrase)

        findViewCached<TextView>(R.id.firstAnswerText)?.let { view ->
            view.text = phrase.answers?.getOrNull(0)
        }
        findViewCached<TextView>(R.id.secondAnswerText)?.let { view ->
            view.text = phrase.answers?.getOrNull(1)
        }

        findViewCached<ImageView>(R.id.firstOptionIcon)?.alpha = 1.0f
        findViewCached<ImageView>(R.id.secondOptionIcon)?.alpha = 1.0f
        findViewCached<TextView>(R.id.firstAnswerText)?.alpha = 1.0f
        findViewCached<TextView>(R.id.secondAnswerText)?.alpha = 1.0f

        answerState = 0

        findViewCached<FrameLayout>(R.id.correctFrame)?.stopHeartAnimLoop()
        findViewCached<FrameLayout>(R.id.wrongFrame)?.stopHeartAnimLoop()

        runDelayedWithLifecycle(300L) {
            if (phrase.right_index == 1) {
                findViewCached<FrameLayout>(R.id.correctFrame)?.playHeartAnimLoop(keyframes = scaleKeyframes)
            } else {
                findViewCached<FrameLayout>(R.id.wrongFrame)?.playHeartAnimLoop(keyframes = scaleKeyframes)
            }
        }
    }

    private fun updateOptionStates(selectedIndex: Int, isCorrect: Boolean) {
        when (currentPhrase?.blank_index?.getOrNull(0)) {
            1 -> {
                bindAnswerView(findViewCached(R.id.blank1Text), selectedIndex, 1)
                bindAnswerView(findViewCached(R.id.blank1Image), selectedIndex, 1)
            }
            2 -> {
                bindAnswerView(findViewCached(R.id.blank2Text), selectedIndex, 2)
                bindAnswerView(findViewCached(R.id.blank2Image), selectedIndex, 2)
            }
            3 -> {
                bindAnswerView(findViewCached(R.id.blank3Text), selectedIndex, 3)
                bindAnswerView(findViewCached(R.id.blank3Image), selectedIndex, 3)
            }
            0 -> {
                bindAnswerView(findViewCached(R.id.blank0Text), selectedIndex, 0)
                bindAnswerView(findViewCached(R.id.blank0Image), selectedIndex, 0)
            }
        }

        if (isCorrect) {
            findViewCached<ImageView>(R.id.blank0Image)?.setImageResource(R.drawable.iconCorrect)
            findViewCached<ImageView>(R.id.blank1Image)?.setImageResource(R.drawable.iconCorrect)
            findViewCached<ImageView>(R.id.blank2Image)?.setImageResource(R.drawable.iconCorrect)
            findViewCached<ImageView>(R.id.blank3Image)?.setImageResource(R.drawable.iconCorrect)
        }
    }

    private fun loadNextPhrase() {
        Log.v(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("") + questionIndex +
                StringDecryptor.decrypt("") + phrases.size
        )
        questionIndex++
        currentPhrase = phrases.getOrNull(questionIndex)
        bindPhrase(currentPhrase)
        loadingDialog?.dismiss()
        if (needsReset) {
            needsReset = false
            findViewCached<FrameLayout>(R.id.pageContainer)?.removeAllViews()
            ComponentRegistry.get(PageListener::class.java).releaseBindPageAds()
            setupFrameListener()
        }
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    private fun onFirstOptionClick(view: View) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToast(getString(R.string.networkError))
            return
        }
        if (answerState != 0) return
        findViewCached<ImageView>(R.id.firstOptionIcon)?.alpha = 1.0f
        findViewCached<TextView>(R.id.firstAnswerText)?.alpha = 1.0f
        findViewCached<ImageView>(R.id.secondOptionIcon)?.alpha = 0.6f
        findViewCached<TextView>(R.id.secondAnswerText)?.alpha = 0.6f
        val isCorrect = currentPhrase?.right_index == 0
        updateOptionStates(0, isCorrect)
        finishAnswer(isCorrect)
    }

    private fun onSecondOptionClick(view: View) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showToast(getString(R.string.networkError))
            return
        }
        if (answerState != 0) return
        findViewCached<ImageView>(R.id.firstOptionIcon)?.alpha = 0.6f
        findViewCached<TextView>(R.id.firstAnswerText)?.alpha = 0.6f
        findViewCached<ImageView>(R.id.secondOptionIcon)?.alpha = 1.0f
        findViewCached<TextView>(R.id.secondAnswerText)?.alpha = 1.0f
        val isCorrect = currentPhrase?.right_index == 1
        updateOptionStates(1, isCorrect)
        finishAnswer(isCorrect)
    }

    private fun finishAnswer(isCorrect: Boolean) {
        findViewCached<FrameLayout>(R.id.correctFrame)?.stopHeartAnimLoop()
        findViewCached<FrameLayout>(R.id.wrongFrame)?.stopHeartAnimLoop()

        answerState = if (isCorrect) 1 else 2

        if (isCorrect) {
            EventLogger.logEventWithInteger(StringDecryptor.decrypt(""))
            onBackPressed()
        } else {
            EventLogger.logEventWithInteger(StringDecryptor.decrypt(""))
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog?.show()

            ToastShower.showToast(applicationContext, getString(R.string.wrongAnswerHint), Toast.LENGTH_SHORT)

            // At the end of the loaded phrases: request more before moving on
            if (phrases.size == 0 || questionIndex == phrases.size - 1) {
                viewModel.fetchPage(true, true)
            } else {
                viewModel.viewModelScope.launch {
                    delay(500L)
                    proceedToNext()
                }
            }
        }
    }

    private fun proceedToNext() {
        loadNextPhrase()
    }

    private inline fun <reified TView : View> findViewCached(id: Int): TView? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as TView?
    }
}
