/*
 * Builds a screen that lets the user pick a date range and load a list for it. Two date fields
 * open a picker, and each picked day is passed to the view model. The refresh button asks the view
 * model to load data. Observers then show both dates as dd_MM_yyyy text and send the returned rows
 * to the list adapter. The adapter is built in onCreate and attached in onViewCreated, so the
 * observers need both the adapter and the view binding in place before they run.
 */
package ru.wb.quatalio.features.profile.norvifen

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.View
import java.util.Calendar
import java.util.Date
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.DateFormats
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentNorvifenBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.profile.norvifen.adapter.adapterNorvifen1Delegate

class NorvifenFragment :
    BaseFragment<NorvifenViewModel>(
        resId = R.layout.fragment_norvifen,
        viewModel = NorvifenViewModel::class.java,
        scopeName = ScopeInfo.Profile
    ) {

    private val vb: FragmentNorvifenBinding by viewBinding(FragmentNorvifenBinding::bind)

    /**
     * Created once per fragment instance, so it outlives recreated views. Reading it before
     * onCreate throws.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterNorvifen1Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(vb) {

            list.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)

            cFrom.initUI(
                text = "С",
                inputType = 10,
                onClick = { toSelectDate { vm.setFrom(it) } }
            )

            cTo.initUI(
                text = "По",
                inputType = 10,
                onClick = { toSelectDate { vm.setTo(it) } }
            )

            btRefresh.setOnClickListener { vm.getData() }
        }
    }

    override fun initCustomObservers() {
        with(vm) {

            fromDate.observe(viewLifecycleOwner) { vb.cFrom.setTextOnly(DateFormats.format_dd_MM_yyyy.format(it)) }
            toDate.observe(viewLifecycleOwner) { vb.cTo.setTextOnly(DateFormats.format_dd_MM_yyyy.format(it)) }

            items.observe(viewLifecycleOwner) { adapter.update(it) }
        }
    }

    /**
     * Opens a picker preset to today and passes the picked day to setDate. If the dialog is
     * dismissed, setDate is not called.
     */
    private fun toSelectDate(setDate: (date: Date) -> Unit) {

        val myCalendar = Calendar.getInstance()

        val date = OnDateSetListener { _, year, month, dayOfMonth ->
            val calNew = Calendar.getInstance()
            calNew[Calendar.YEAR] = year
            // Both the picker and Calendar count months from zero, so the value is copied as is.
            // For example, March arrives as 2 and stays 2.
            calNew[Calendar.MONTH] = month
            calNew[Calendar.DAY_OF_MONTH] = dayOfMonth

            val newDate = calNew.time
            setDate(newDate)
        }

        DatePickerDialog(
            requireContext(),
            date,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
