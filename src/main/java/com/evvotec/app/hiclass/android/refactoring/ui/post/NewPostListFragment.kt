/*
 * Shows a paged list of class posts for one PostType. create stores the type in the fragment
 * arguments, and initView binds a vertical RecyclerView to the adapter. Once the view exists,
 * afterViewCreated reads the class UUID from the activity-shared NewClassDetailViewModel and the
 * stored type. It then collects NewPostViewModel's paging flow into that adapter.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentNewPostListBinding
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.post.adapter.NewPostListAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewClassDetailViewModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewPostViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewPostListFragment : NewBaseFragment<FragmentNewPostListBinding>() {
    companion object {
        private const val EXTRA_POST_TYPE = "extra.post.type"

        /**
         * The type goes in as a Serializable argument, which afterViewCreated reads back by the
         * same key; without it the fragment throws instead of loading.
         */
        fun create(postType: PostType): NewPostListFragment {
            return NewPostListFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(EXTRA_POST_TYPE, postType)
                }
            }
        }
    }

    internal val postListAdapter : NewPostListAdapter by lazy { NewPostListAdapter() }

    private val postViewModel by viewModel<NewPostViewModel>()
    /**
     * Shared with the host activity, so classUUID must already hold a value there when
     * afterViewCreated runs; it is read only once.
     */
    private val classDetailViewModel by sharedViewModel<NewClassDetailViewModel>()

    override fun getLayoutId(): Int
        = R.layout.fragment_new_post_list

    override fun initView() {
        super.initView()

        binding.rvPostList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvPostList.adapter = postListAdapter
    }

    override fun initListener() {
        super.initListener()
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // collect suspends while lifecycleScope is active, so every new PagingData reaches the
        // adapter until the fragment is destroyed.
        lifecycleScope.launch {
            classDetailViewModel.classUUID.value?.also { classUUID ->
                (arguments?.getSerializable(EXTRA_POST_TYPE) as? PostType)?.also { postType ->
                    postViewModel.getClassPostList(
                        classUUID,
                        postType
                    )
                        .catch {
                            // Flow errors are only printed; collection stops and the list keeps
                            // whatever it last showed.
                            it.printStackTrace()
                        }
                        .collect { pagingData ->
                            postListAdapter.submitData(pagingData)
                        }
                } ?: run {
                    // A missing argument or one that is not a PostType ends here before any
                    // request is made.
                    throw RuntimeException("invalid extra key $EXTRA_POST_TYPE")
                }
            } ?: run {
                throw RuntimeException("is NULL classUUID")
            }
        }
    }
}
