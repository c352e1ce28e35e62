/*
 * Hosts one of three picker views in a single DialogFragment and reports the user's choice through
 * the Fragment Result API. The nested Builder stores the picker type and its settings in one
 * Bundle, and build attaches that Bundle to a new dialog as its arguments. When the dialog is
 * created, it reads the type, builds the matching view and hands it the same arguments. It then
 * wires callbacks that post the result under DATETIME_REQUEST_KEY, TIME_REQUEST_KEY or
 * DATE_REQUEST_KEY before dismissing. Callers listen on those keys and read the matching EXTRA_
 * value.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.timepicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

class HiclassPickerDialog: DialogFragment() {

    companion object {
        const val ARG_TITLE = "arg_title"
        const val ARG_USE_OTHER_BUTTON = "arg_use_other_button"
        /**
         * Only this key is private, so only Builder.setType can write the picker type; the other
         * ARG_ keys are public, so code outside this class can use them as well.
         */
        private const val ARG_PICKER_TYPE = "arg_picker_type"

        const val ARG_SELECT_DATE_TIME = "arg_select_datetime"

        const val ARG_MIN_DATE_TIME = "arg_min_datetime"

        const val ARG_SELECT_DIFFERENCE_MIN_MINUTES = "arg_select_difference_min_minutes"

        const val DATETIME_REQUEST_KEY = "datetime_request_key"
        const val EXTRA_SELECT_DATE_TIME = "extra_select_datetime"
        const val ARG_SELECT_TIME = "arg_select_time"
        const val TIME_REQUEST_KEY = "time_request_key"
        const val EXTRA_SELECT_TIME = "extra_select_time"
        const val ARG_SELECT_MONTH = "arg_select_month"
        const val ARG_MIN_DATE = "arg_min_date"
        const val ARG_MAX_DATE = "arg_max_date"
        const val DATE_REQUEST_KEY: String = "date_request_key"
        const val EXTRA_SELECT_DATE = "extra_select_date"
        const val ARG_SHOULD_INVALID_CHECK = "arg_should_invalid_check"
    }


    enum class PickerType {
        DateTime,
        Time,
        Month
    }

    /**
     * Read once on first use; falls back to DateTime when arguments are null or the stored value
     * is not a PickerType, so a dialog made without Builder shows the date-time picker.
     */
    private val type: PickerType by lazy {
        arguments?.getSerializable(ARG_PICKER_TYPE) as? PickerType ?: PickerType.DateTime
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // Back press or an outside tap closes the dialog without calling any result callback, so
        // no fragment result is posted in that case.
        this.isCancelable = true
        val view = when (type) {
            PickerType.DateTime -> {
                DateTimePickerView(requireContext()).apply {
                    // The whole arguments bundle is passed on, including any keys meant for the
                    // other picker types.
                    setArgument(arguments)
                    // The result is set before dismissing, and dismissAllowingStateLoss lets the
                    // dismissal go ahead even if the host's state has already been saved.
                    setListener(
                        onCancel = {
                            dismissAllowingStateLoss()
                        },
                        onConfirm = { date ->
                            setFragmentResult(
                                DATETIME_REQUEST_KEY,
                                bundleOf(
                                    EXTRA_SELECT_DATE_TIME to date
                                )
                            )
                            dismissAllowingStateLoss()
                        }
                    )
                }.rootView

            }
            // Same pattern as above: onDismiss closes without a result, and onSelectTime posts the
            // chosen value under TIME_REQUEST_KEY.
            PickerType.Time -> {
                TimePickerView(requireContext()).apply {
                    setArgument(arguments)
                    setListener(
                        onDismiss = {
                            dismissAllowingStateLoss()
                        },
                        onSelectTime = {
                            setFragmentResult(
                                TIME_REQUEST_KEY,
                                bundleOf(EXTRA_SELECT_TIME to it)
                            )
                            dismissAllowingStateLoss()
                        }
                    )
                }.rootView
            }
            PickerType.Month -> {
                MonthPickerView(requireContext()).apply {
                    setArgument(arguments)
                    // Both select callbacks post under DATE_REQUEST_KEY with the same extra, so a
                    // receiver must compare the value against LocalDate.MIN to tell the other
                    // choice from a real month.
                    setListener(
                        onDismiss = {
                            dismissAllowingStateLoss()
                        },
                        onSelectDate = { date ->
                            setFragmentResult(
                                DATE_REQUEST_KEY,
                                bundleOf(EXTRA_SELECT_DATE to date)
                            )
                            dismissAllowingStateLoss()

                        },
                        onSelectOtherDate = {
                            // LocalDate.MIN stands for the "other" choice
                            setFragmentResult(
                                DATE_REQUEST_KEY,
                                bundleOf(EXTRA_SELECT_DATE to LocalDate.MIN)
                            )
                            dismissAllowingStateLoss()
                        }
                    )
                }.rootView
            }
        }
        // The picker view is the dialog's only content; the builder adds no buttons or title of
        // its own.
        dialogBuilder.setView(view)

        return dialogBuilder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // By now onCreateDialog has already run, so the dialog exists; its window gets a
        // transparent background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Holds one Bundle for its whole life; the type methods record the PickerType in it and hand
     * back an inner sub-builder that writes into that same Bundle.
     */
    class Builder{

        private val bundle = bundleOf()

        /**
         * Private, so the type is set only through dateTimePicker, timePicker or monthPicker;
         * calling a second one overwrites the type but keeps keys already written.
         */
        private fun setType(type: PickerType): Builder {
            bundle.putSerializable(ARG_PICKER_TYPE, type)
            return this
        }

        fun dateTimePicker() : DateTimePickerBuilder {
            setType(PickerType.DateTime)
            return DateTimePickerBuilder()
        }



        /**
         * Inner, so each setter writes into the enclosing Builder's bundle rather than a bundle of
         * its own.
         */
        inner class DateTimePickerBuilder : DateTimePicker{

            override fun minDate(date: LocalDateTime): DateTimePicker {
                bundle.putSerializable(ARG_MIN_DATE_TIME, date)
                return this
            }

            /**
             * Stored as a Long; if this is never called, the key is simply absent from the
             * arguments.
             */
            override fun differenceMinutes(minutes: Long): DateTimePicker{
                bundle.putLong(ARG_SELECT_DIFFERENCE_MIN_MINUTES, minutes)
                return this
            }

            override fun title(title: String) : DateTimePicker{
                bundle.putString(ARG_TITLE, title)
                return this
            }

            override fun selectDatetime(date: LocalDateTime) : DateTimePicker {
                bundle.putSerializable(ARG_SELECT_DATE_TIME, date)
                return this
            }

            /**
             * Every build from one Builder passes that Builder's same Bundle instance as the
             * dialog's arguments.
             */
            override fun build() : HiclassPickerDialog {
                return HiclassPickerDialog().apply {
                    arguments = bundle
                }
            }
        }

        /**
         * Returned by dateTimePicker to limit the chain to date-time settings; every setter
         * returns the interface, so calls may come in any order, with build last.
         */
        interface DateTimePicker {
            fun minDate(date: LocalDateTime): DateTimePicker
            fun differenceMinutes(minutes: Long) : DateTimePicker
            fun title(title: String) : DateTimePicker
            fun selectDatetime(date: LocalDateTime) : DateTimePicker
            fun build(): HiclassPickerDialog
        }


        fun timePicker() : TimePickerBuilder {
            setType(PickerType.Time)
            return TimePickerBuilder()
        }

        /**
         * Offers only a title and an initial LocalTime; the result comes back as
         * EXTRA_SELECT_TIME.
         */
        inner class TimePickerBuilder : TimePicker{

            override fun title(title: String): TimePicker{
                bundle.putString(ARG_TITLE, title)
                return this
            }

            override fun selectTime(time: LocalTime): TimePicker{
                bundle.putSerializable(ARG_SELECT_TIME, time)
                return this
            }



            override fun build() : HiclassPickerDialog{
                return HiclassPickerDialog().apply {
                    arguments = bundle
                }
            }
        }

        /**
         * Limits the chain to the time picker's settings, ending with build.
         */
        interface TimePicker {
            fun title(title: String) : TimePicker
            fun selectTime(time: LocalTime) : TimePicker
            fun build(): HiclassPickerDialog
        }

        fun monthPicker() : MonthPickerBuilder {
            setType(PickerType.Month)
            return MonthPickerBuilder()
        }

        /**
         * Month settings use LocalDate for the bounds and for the initial month.
         */
        inner class MonthPickerBuilder : MonthPicker{

            override fun minDate(min: LocalDate): MonthPicker{
                bundle.putSerializable(ARG_MIN_DATE, min)
                return this
            }

            override fun maxDate(max: LocalDate): MonthPicker{
                bundle.putSerializable(ARG_MAX_DATE, max)
                return this
            }

            override fun title(title: String): MonthPicker{
                bundle.putString(ARG_TITLE, title)
                return this
            }

            override fun selectMonth(month: LocalDate): MonthPicker{
                bundle.putSerializable(ARG_SELECT_MONTH, month)
                return this
            }

            /**
             * Stored as a plain Boolean under ARG_SHOULD_INVALID_CHECK.
             */
            override fun shouldInvalidCheck(shouldCheck: Boolean): MonthPicker{
                bundle.putBoolean(ARG_SHOULD_INVALID_CHECK, shouldCheck)
                return this
            }

            /**
             * There is no setter for false; skipping this call leaves the key absent.
             */
            override fun useOtherButton(): MonthPicker{
                bundle.putBoolean(ARG_USE_OTHER_BUTTON, true)
                return this
            }

            /**
             * Same as the other builds: a new dialog whose arguments are the shared bundle.
             */
            override fun build(): HiclassPickerDialog{
                return HiclassPickerDialog().apply {
                    arguments = bundle
                }
            }
        }

        /**
         * Limits the chain to month settings; only this picker type offers the other button and
         * the LocalDate.MIN result.
         */
        interface MonthPicker {
            fun minDate(min: LocalDate): MonthPicker
            fun maxDate(max: LocalDate): MonthPicker
            fun title(title: String): MonthPicker
            fun selectMonth(month: LocalDate): MonthPicker
            fun shouldInvalidCheck(shouldCheck: Boolean): MonthPicker
            fun useOtherButton(): MonthPicker
            fun build(): HiclassPickerDialog
        }
    }

}
