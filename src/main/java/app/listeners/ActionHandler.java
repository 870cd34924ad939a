package app.listeners;

import android.app.Activity;

import com.privodor.app.ui.fragment.AddWatchlistMediaFragment;
import com.privodor.app.ui.fragment.DealsFragment;
import com.privodor.app.ui.fragment.FollowersFragment;
import com.privodor.app.ui.fragment.SearchFragment;
import com.privodor.app.ui.fragment.UsersListFragment;

import app.endpoints.ApiEndpoints;
import encoders.EncodingException;
import executors.ThreadPools;
import filters.Candidate;
import filters.Filters;
import logging.Logger;
import app.support.PaginationScrollListener;
import app.support.ViewPagerPaginator;
import playback.Criteria;
import response.Json;
import response.LogResponse;
import com.google.android.gms.tasks.Task;
import tasks.ResultSink;
import tasks.TaskCallback;
import transport.CctTransportBackend;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One class serving several callback interfaces. `kind` only picks the branch in onLoadMore; every
 * other method casts `target` to the type it needs, so a mismatched target throws
 * ClassCastException.
 */
public final class ActionHandler implements PaginationScrollListener.LoadMoreListener , ViewPagerPaginator.PagerLoadMoreListener, Filters.ItemFilter, TaskCallback {

    public final Object target;

    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        // Each branch loads only when its list exists and the last pagination reported a next
        // page. Otherwise the scroll event is ignored.
        switch (kind) {
            case 0: {
                AddWatchlistMediaFragment pageable = (AddWatchlistMediaFragment) target;
                if (pageable.mediaList == null || !pageable.mediaPagination.isIs_next_page())
                    break;
                // Pre-increment keeps the stored page and the requested page equal. For example,
                // page 2 becomes 3, and 3 is both stored and requested.
                int nextPage = ++pageable.mediaPage;
                pageable.loadMedia(nextPage);
                break;
            }
            case 1: {
                DealsFragment pageable = (DealsFragment) target;
                if (pageable.singleBundles == null || !pageable.categoryPagination.isIs_next_page())
                    break;
                int page = ++pageable.singlePage;
                // Paged deal loads always run with an empty query and a null last argument.
                pageable.searchText = "";
                pageable.loadDeals(pageable.selectedPlanType, page, pageable.selectedCategoryUuid, null);
                break;
            }
            case 2: {
                FollowersFragment pageable = (FollowersFragment) target;
                if (pageable.binding == null || pageable.pagination == null || !pageable.pagination.isIs_next_page())
                    break;
                int page = ++pageable.page;
                pageable.loadFollowers(page);
                break;
            }
            case 3: {
                SearchFragment pageable = (SearchFragment) target;
                if (pageable.personResults == null || pageable.personPagination == null || !pageable.personPagination.isIs_next_page())
                    break;
                // The page is advanced before the call so the request uses the new value. The
                // query text comes from the static search binding.
                pageable.personPage = pageable.personPage + 1;
                pageable.presenter.searchPersons((Activity) pageable.context,
                        SearchFragment.binding.etInput.getText().toString(), pageable.personPage,
                        pageable.pageSize, null);
                break;
            }
            // Any kind other than 0 to 3 is handled as a users list.
            default: {
                UsersListFragment pageable = (UsersListFragment) target;
                if (pageable.userList == null || !pageable.pagination.isIs_next_page())
                    break;
                int nextPageNo = ++pageable.page;
                pageable.loadWatchlists(nextPageNo, ApiEndpoints.friendsWatchlist);
                break;
            }
        }
    }

    @Override
    public int matches(Object one) {
        Criteria criteria = (Criteria) target;
        Candidate item = (Candidate) one;
        Pattern pattern = Filters.PATTERN;
        // Returns 1 only when the candidate both fits the criteria and is eligible, and 0
        // otherwise.
        return (item.fitsCriteria(criteria) && item.isEligible(criteria, false)) ? 1 : 0;
    }

    @Override
    public Object onResult(Task task) {
        ResultSink result = (ResultSink) target;
        ExecutorService executor = ThreadPools.executor;
        if (task.isSuccessful()) {
            result.setResult(task.getResult());
        } else if (task.getException() != null) {
            result.setError(task.getException());
        }
        return null;
    }


    /**
     * Posts the gzipped payload and maps the outcome to a Response. Connection failures give 500,
     * write failures give 400, and redirects give the code plus the Location. Other non-200 codes
     * give just the code, and 200 gives the next-request delay from the body.
     */
    public Object sendRequest(Object o) throws IOException {
        // target must be the CctTransportBackend that supplies the read timeout and the encoder.
        Objects.requireNonNull(target);
        CctTransportBackend.Request request = (CctTransportBackend.Request) o;
        URL url = request.url;
        Logger.debug("Making request to: %s", url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(((CctTransportBackend) target).readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed. They are returned to the caller with the Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        // Must stay in step with the GZIPOutputStream used for the body below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (request.apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", request.apiKey);
        }
        // Closing the gzip stream here writes its trailer before getResponseCode is called.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            ((CctTransportBackend) target)
                    .encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (java.net.ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are IOExceptions, so this clause must come
            // before the IOException clause.
            Logger.warn("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.Response(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.warn("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportBackend.Response(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        Logger.debug("Status Code: %d", responseCode);
        Logger.info("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logger.info("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // 302, 301 and 307 are all treated as redirects.
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                       || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                       || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            // A missing Location header makes new URL throw MalformedURLException, which leaves
            // this method as an IOException.
            return new CctTransportBackend.Response(responseCode, new URL(location), 0L);
        }

        if (responseCode != HttpURLConnection.HTTP_OK) {
            return new CctTransportBackend.Response(responseCode, null, 0L);
        }

        try (InputStream inputStream = connection.getInputStream()) {
            InputStream finalInputStream = inputStream;
            // The body is unwrapped only when the server declares gzip. Any other encoding is read
            // as plain text.
            boolean isGzipped = "gzip".equals(connection.getHeaderField("Content-Encoding"));
            if (isGzipped) {
                finalInputStream = new GZIPInputStream(finalInputStream);
            }
            // Closing the wrapping stream also closes the raw stream under it.
            try (InputStream responseStream = finalInputStream) {
                return new CctTransportBackend.Response(responseCode, null,
                        ((LogResponse) Json.fromJson(new BufferedReader(new InputStreamReader(responseStream))))
                                .nextRequestMillis);
            }
        }

    }
}
