/*
 * Builds the novice reward screen: the user's avatar and nickname, an animated cash total with a
 * progress bar, a marquee of notices, and a list of tasks grouped by day. Data comes in from
 * repository flows and the view model while the screen is resumed. User actions arrive through the
 * NoviceAwardDayTaskOption callbacks, which track the click, change the task object in place,
 * persist it on the IO dispatcher and refresh the day adapter. Ad tasks advance their progress
 * only after the ad is closed, and award events from the app-wide bus trigger a resync of the day
 * tasks.
 */
package com.mob.ui.noviceaward

import ad.mediation.AdInstance
import ad.mediation.ParamChecks
import ad.mediation.ShowCallback
import ads.result.SdkError
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import award.NoviceAwardDayTaskOption
import award.NoviceAwardViewModel
import award.NoviceAwardProgress
import awardevent.AwardEvent
import awardevent.AwardEvents
import com.b.w.mob.ui.noviceaward.databinding.ActivityNoviceAwardBinding
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import app.common.util.AppConstants
import decoder.StringLookup
import coil.Coil
import coil.request.ImageRequest
import json.JsonCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import marquee.MarqueeAdapter
import com.squareup.moshi.Types
import repository.TaskRepositoryProvider
import sound.SoundEffects
import toast.ToastUtil
import coil.transform.CircleCropTransformation
import user.LoadCallback
import user.UserInfoHolder

/**
 * 新手福利页
 */
class NoviceAwardActivity : BaseActivity(), NoviceAwardDayTaskOption {

    /**
     * Inflated on first access; the synchronized lazy gives every caller the same binding
     * instance.
     */
    override val binding: ActivityNoviceAwardBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityNoviceAwardBinding.inflate(layoutInflater)
    }

    override val viewModel: NoviceAwardViewModel by viewModels()

    /**
     * The current day is read once, when the adapter is first used, so a later advanceDay does not
     * change the day this adapter was built with.
     */
    private val dayAdapter: NoviceAwardDayAdapter by lazy {
        NoviceAwardDayAdapter(this, NoviceAwardProgress.currentDay(), this)
    }

    private val stepAdapter: NoviceAwardStepAdapter by lazy {
        NoviceAwardStepAdapter(this)
    }

    override fun activityAlias(): String = StringLookup.decode("", "")

    override fun initView() {

        StatusBarUtils.setTranslucentStatus(this, false)

        // 加载圆形头像
        val avatarView = binding.ivNoviceAwardInfoAvatar
        // A null avatar or nickname is passed on as is; the nickname falls back to an empty string
        // below.
        val avatar = UserInfoHolder.userInfo.value?.avatar
        val imageLoader = Coil.imageLoader(avatarView.context)
        val requestBuilder = ImageRequest.Builder(avatarView.context)
        requestBuilder.data(avatar)
        val targetBuilder = requestBuilder.target(avatarView)
        targetBuilder.transformations(CircleCropTransformation())
        imageLoader.enqueue(targetBuilder.build())

        binding.tvNoviceAwardInfoNick.text = UserInfoHolder.userInfo.value?.nickname.orEmpty()

        binding.ivNoviceAwardBack.setOnClickListener(this::onBackClicked)

        // 初始化步骤提示
        binding.rvNoviceAwardStep.adapter = stepAdapter

        // 取消滚动
        binding.rvNoviceAward.isNestedScrollingEnabled = false

        binding.rvNoviceAward.adapter = dayAdapter

        // launchWhenResumed pauses collection while the activity is not resumed. Each emission
        // builds a new marquee adapter from the latest list and restarts flipping.
        lifecycleScope.launchWhenResumed {
            viewModel.marqueeTexts.collect { notifications ->
                val adapter = MarqueeAdapter<String>(
                    this@NoviceAwardActivity
                )
                adapter.setData(notifications.map { text ->
                    getString(R.string.marquee_notice, text)
                })
                binding.vNoviceAwardNotificationMarquee.setAdapter(adapter)
                binding.vNoviceAwardNotificationMarquee.startFlipping()
            }
        }

        // 提取金额
        lifecycleScope.launchWhenResumed {
            // The current day is read once here, so the flow keeps observing the day that was
            // current when the screen was built.
            TaskRepositoryProvider.repository()
                .observeCashAmount(NoviceAwardProgress.currentDay())
                .collect { targetCashAmount ->
                    val oldCashAmount =
                        binding.tvNoviceAwardInfoCashNum.text.toString().toFloat().toInt()
                    // A null amount animates to 0. The start value comes from the text view, so
                    // the view must already hold parseable numeric text; for example "12.5"
                    // becomes 12.
                    val targetNumber: Number = targetCashAmount ?: 0
                    ValueAnimator.ofFloat(
                        oldCashAmount.toFloat(),
                        targetNumber.toFloat()
                    )
                        .setDuration(500).apply {
                            // The format pattern always ends in "f" and is applied to the animated
                            // Float. The middle part depends on whether the target's runtime type
                            // is Float.
                            val pattern = StringLookup.decode("", "") +
                                    (if (targetNumber is Float) StringLookup.decode("", "")
                                    else StringLookup.decode("", "")) + "f"
                            interpolator = AccelerateInterpolator()
                            addUpdateListener { animator ->
                                binding.tvNoviceAwardInfoCashNum.text =
                                    String.format(pattern, animator.animatedValue)
                            }
                            start()
                        }

                    // The progress bar follows the same range in steps of ten: an amount of 250
                    // sets progress to 25.
                    ValueAnimator.ofInt(
                        oldCashAmount,
                        targetCashAmount ?: 0
                    ).apply {
                        addUpdateListener { animator ->
                            val num = animator.animatedValue as Int
                            binding.progressNoviceAwardCash.progress = (num / 10)
                        }
                        interpolator = LinearInterpolator()
                        duration = 500
                        start()
                    }
                }
        }

        // 当某天的任务数量变化
        lifecycleScope.launchWhenResumed {
            // Each emission is grouped by day into entries of day and that day's tasks, in the
            // order the days first appear. The list is then handed to the day adapter.
            TaskRepositoryProvider.repository()
                .observeDayTasks(
                    NoviceAwardProgress.currentDay()
                )
                .collect { taskList ->
                    val dayTasks = taskList.groupBy { it.day }.entries.toList()
                    dayAdapter.loadItems(dayTasks, true)
                }
        }

        // 同步数据
        lifecycleScope.launch(Dispatchers.IO) {
            // The initial sync runs only for a logged-in user. The sync after a successful award
            // event below runs without this check.
            if (UserInfoHolder.isLogin()) {
                TaskRepositoryProvider.repository()
                    .syncDayTasks(
                        NoviceAwardProgress.currentDay(),
                        NoviceAwardProgress.totalDays()
                    )
            }
        }
        // Listens on the application-scoped bus for AwardEvent, keyed by its class name. It is
        // bound to this activity from the CREATED state and delivered on the immediate main
        // dispatcher, and every event is passed to AwardEvents.handle with this callback.
        ApplicationScopeViewModelProvider
            .getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                AwardEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { event: AwardEvent ->
                AwardEvents.handle(
                    this,
                    event,
                    object : LoadCallback {
                        override fun onLoadStarted() {
                        }

                        // On success the loading dialog is closed and the day tasks are re-synced,
                        // so the repository flows above emit the updated data.
                        override fun onLoadSuccess() {
                            dismissLoadingDialog()
                            ToastUtil.showToast(
                                "",
                                "",
                                AppConstants.ERROR_TOAST
                            )
                            lifecycleScope.launch(Dispatchers.IO) {
                                TaskRepositoryProvider.repository()
                                    .syncDayTasks(
                                        NoviceAwardProgress.currentDay(),
                                        NoviceAwardProgress.totalDays()
                                    )
                            }
                        }

                        override fun onLoadFailed() {
                            dismissLoadingDialog()
                            ToastUtil.showToast(
                                "",
                                "",
                                AppConstants.ERROR_TOAST
                            )
                        }

                        override fun onLoadCompleted() {
                        }
                    }
                )
            }
    }

    /**
     * 点击返回
     */
    private fun onBackClicked(view: View) {
        // Back only finishes this activity; nothing is saved here.
        finish()
    }

    /**
     * 点击任务
     */
    override fun onTaskClick(task: NoviceAwardDayTask) {
        // The task is serialized to JSON and parsed back as a string-keyed map so it can be
        // attached to the click event. If that parse fails, the event is tracked with null params.
        val eventName = StringLookup.decode("", "")
        val taskJson = JsonCodec.moshi()
            .adapter(NoviceAwardDayTask::class.java)
            .toJson(task)
        @Suppress("UNCHECKED_CAST")
        val params = try {
            val type = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
            JsonCodec.moshi().adapter<Any>(type).fromJson(taskJson) as Map<String, Any>?
        } catch (e: Exception) {
            null
        }
        ActionTrack.trackClick(eventName, params)
        // The shared task object is marked received in memory and the adapter is refreshed right
        // away. Persisting runs on IO and may finish later, and then the dialog shows the task's
        // reward.
        task.taskReceive = true
        lifecycleScope.launch(Dispatchers.IO) {
            TaskRepositoryProvider.repository()
                .persist(task)
        }
        dayAdapter.notifyDataSetChanged()
        NoviceAwardReceivedDialog
            .newInstance(
                task.taskReward
            )
            .show(
                supportFragmentManager,
                StringLookup.decode("", "")
            )
        SoundEffects.play(com.b.w.mobile.ui.core.R.raw.sound_open_task)
    }

    /**
     * 点击任务子按钮
     */
    override fun onTaskAction(task: NoviceAwardDayTask, overdue: Boolean) {
        // An overdue task gets its own event name and is always handled as type 2, the ad flow,
        // whatever its own taskType is.
        val eventName = if (overdue) StringLookup.decode("", "")
        else StringLookup.decode("", "")
        val taskJson = JsonCodec.moshi()
            .adapter(NoviceAwardDayTask::class.java)
            .toJson(task)
        @Suppress("UNCHECKED_CAST")
        val params = try {
            val type = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            )
            JsonCodec.moshi().adapter<Any>(type).fromJson(taskJson) as Map<String, Any>?
        } catch (e: Exception) {
            null
        }
        ActionTrack.trackClick(eventName, params)
        // 类型
        when (if (overdue) 2 else task.taskType) {
            // Type 1 only shows the limit dialog; types other than 1 and 2 do nothing beyond
            // tracking.
            1 -> {
                AwardEvents.showLimitDialog(this)
            }
            // 观看广告
            2 -> {
                // The loading dialog stays up until the ad loads or fails. It is dismissed again
                // on close as well.
                showLoadingDialog(com.b.w.mobile.ui.core.R.string.loading)
                // 请求广告
                AdManager.AdLauncherHolder.adSlot().loadAd(
                    2000,
                    listener = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdInstance) {
                            dismissLoadingDialog()
                            adFlyweight.show2(
                                this@NoviceAwardActivity,
                                binding.root,
                                object :
                                    ShowCallback {
                                    override fun onAdClicked() {
                                    }

                                    override fun onAdShown() {
                                    }

                                    // Progress changes only when the ad is closed; the click,
                                    // shown and error callbacks do nothing.
                                    override fun onAdClosed(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long
                                    ) {
                                        ParamChecks.checkParams(
                                            "",
                                            "",
                                            uuid,
                                            "",
                                            "",
                                            adId
                                        )
                                        // For a task on the current day with three or fewer steps
                                        // left, the day is advanced and the method returns without
                                        // incrementing or persisting the task. With a total of 10,
                                        // a current value of 7 advances the day, while 6 goes on
                                        // to become 7.
                                        dismissLoadingDialog()
                                        // 如果自己是当天
                                        if (task.day == NoviceAwardProgress.currentDay()) {
                                            // 剩下 3 条
                                            if (task.taskProgressCurrent >= task.taskProgressTotal - 3) {
                                                // 直接解锁下一天
                                                NoviceAwardProgress.advanceDay()
                                                return
                                            }
                                        }
                                        // 任务值 + 1
                                        ++task.taskProgressCurrent
                                        // 播放进度音
                                        if (task.taskProgressCurrent == task.taskProgressTotal) {
                                            // 任务完成播放
                                            SoundEffects.play(com.b.w.mobile.ui.core.R.raw.sound_reward_done)
                                        } else {
                                            // 其他播放
                                            SoundEffects.play(com.b.w.mobile.ui.core.R.raw.sound_progress)
                                        }
                                        // 请求数据库同步
                                        lifecycleScope.launch(
                                            Dispatchers.IO
                                        ) {
                                            // The mutated task is written on the IO dispatcher,
                                            // while the adapter refresh below reads the in-memory
                                            // object at once.
                                            TaskRepositoryProvider
                                                .repository()
                                                .persist(task)
                                        }
                                        dayAdapter.notifyDataSetChanged()
                                        // 弹出奖励
                                        NoviceAwardTaskConductDialog.newInstance(
                                            task.taskProgressTotal - task.taskProgressCurrent,
                                            task.taskReward
                                        ).show(
                                            supportFragmentManager,
                                            StringLookup.decode("", "")
                                        )
                                    }

                                    override fun onError(adError: SdkError) {
                                    }
                                }
                            )
                        }

                        // On a load failure only the loading dialog is closed and a toast is
                        // shown; the task is left unchanged.
                        override fun onAdFailed() {
                            dismissLoadingDialog()
                            ToastUtil.showToast(
                                "",
                                "",
                                AppConstants.ERROR_TOAST
                            )
                        }
                    },
                    scope = lifecycleScope
                )
            }
        }
    }
}
